// Stand-in for Minecraft's net.minecraft.util.Vec3, not the real class.
package net.minecraft.util;

public class Vec3 {
    public final double field_72450_a, field_72448_b, field_72449_c;

    public Vec3(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public Vec3 func_72432_b() {
        // Zero length gives NaN parts here, while Minecraft returns the zero vector.
        double length = Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
        return new Vec3(field_72450_a / length, field_72448_b / length, field_72449_c / length);
    }
}
