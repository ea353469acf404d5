// Stand-in for Minecraft's net.minecraft.entity.player.EntityPlayer, not the real class.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {

    public EntityPlayer(World world) {
        super(world);
    }

    /** The critical-hit effect on the target: nothing is drawn here. */
    public void func_71009_b(Entity target) {
    }

    /** The look vector from yaw and pitch; yaw 0, pitch 0 looks along +z. */
    public Vec3 func_70040_Z() {
        double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
}
