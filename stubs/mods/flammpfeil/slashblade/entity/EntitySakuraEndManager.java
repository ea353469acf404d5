// Stand-in for SlashBlade's mods.flammpfeil.slashblade.entity.EntitySakuraEndManager, not the real class: it keeps its owner.
package mods.flammpfeil.slashblade.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntitySakuraEndManager extends Entity {
    public final EntityLivingBase owner;

    public EntitySakuraEndManager(World world, EntityLivingBase owner) {
        super(world);
        this.owner = owner;
    }
}
