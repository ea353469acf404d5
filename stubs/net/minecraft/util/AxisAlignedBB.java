// Stand-in for Minecraft's net.minecraft.util.AxisAlignedBB, not the real class.
package net.minecraft.util;

public class AxisAlignedBB {
    /**
     * Final here, unlike Minecraft, whose box fields can be changed in place.
     */
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    private AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public AxisAlignedBB func_72329_c() {
        return func_72330_a(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** Grown by the amounts on each side. */
    public AxisAlignedBB func_72314_b(double x, double y, double z) {
        return func_72330_a(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
    }

    /** Moved by the amounts. */
    public AxisAlignedBB func_72317_d(double x, double y, double z) {
        return func_72330_a(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
    }

    public boolean intersects(AxisAlignedBB other) {
        return other.maxX > minX && other.minX < maxX && other.maxY > minY && other.minY < maxY
                && other.maxZ > minZ && other.minZ < maxZ;
    }
}
