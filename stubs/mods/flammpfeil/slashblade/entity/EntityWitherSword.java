// Stand-in for SlashBlade's mods.flammpfeil.slashblade.entity.EntityWitherSword, not the real class: it keeps what it is given.
package mods.flammpfeil.slashblade.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityWitherSword extends Entity {
    public final EntityLivingBase owner;
    public final float damage;
    public final int roll;
    public int interval, lifeTime, color, targetEntityId;
    public boolean burst;

    public EntityWitherSword(World world, EntityLivingBase owner, float damage, int roll) {
        super(world);
        this.owner = owner;
        this.damage = damage;
        this.roll = roll;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setLifeTime(int lifeTime) {
        this.lifeTime = lifeTime;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setBurst(boolean burst) {
        this.burst = burst;
    }

    public void setTargetEntityId(int targetEntityId) {
        this.targetEntityId = targetEntityId;
    }
}
