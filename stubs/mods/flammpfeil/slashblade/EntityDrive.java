// Stand-in for SlashBlade's mods.flammpfeil.slashblade.EntityDrive, not the real class: it keeps what it is given.
package mods.flammpfeil.slashblade;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Adds no behaviour of its own to Entity; SlashBlade's drive flies along its vector, damaging
 * entities it passes, until its lifetime ends.
 */
public class EntityDrive extends Entity {
    private final Random rand = new Random();
    public final EntityLivingBase owner;
    public final float damage;
    public boolean multiHit;
    public float roll, driveVector, initialSpeed;
    public int lifeTime;

    public EntityDrive(World world, EntityLivingBase owner, float damage, boolean multiHit, float roll) {
        super(world);
        this.owner = owner;
        this.damage = damage;
        this.multiHit = multiHit;
        this.roll = roll;
    }

    public Random getRand() {
        return rand;
    }

    public void setDriveVector(float driveVector) {
        this.driveVector = driveVector;
    }

    public void setLifeTime(int lifeTime) {
        this.lifeTime = lifeTime;
    }

    public void setIsMultiHit(boolean multiHit) {
        this.multiHit = multiHit;
    }

    public void setRoll(float roll) {
        this.roll = roll;
    }

    public void setInitialSpeed(float initialSpeed) {
        this.initialSpeed = initialSpeed;
    }
}
