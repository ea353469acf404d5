// Stand-in for Minecraft's net.minecraft.entity.Entity, not the real class.
package net.minecraft.entity;

import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class Entity {
    private static int nextId;

    // Ids start at 1, so 0 can mean no entity.
    private final int id = ++nextId;
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public AxisAlignedBB field_70121_D;
    public boolean field_70122_E, field_70128_L;

    public Entity(World world) {
        this.field_70170_p = world;
        func_70012_b(0, 0, 0, 0, 0);
    }

    public int func_145782_y() {
        return id;
    }

    /** Places the entity; its box follows: x and z +- half the width, y up to y + height. */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        // Only position, angles and box are set here, while Minecraft's version also copies the
        // position into the previous-tick fields.
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        field_70177_z = yaw;
        field_70125_A = pitch;
        double half = field_70130_N / 2.0;
        field_70121_D = AxisAlignedBB.func_72330_a(x - half, y, z - half, x + half, y + field_70131_O, z + half);
    }

    public float func_70032_d(Entity other) {
        double dx = field_70165_t - other.field_70165_t, dy = field_70163_u - other.field_70163_u, dz = field_70161_v - other.field_70161_v;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    /**
     * Empty in this stub, unlike Minecraft, where each tick runs the base entity update.
     */
    public void func_70071_h_() {
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }
}
