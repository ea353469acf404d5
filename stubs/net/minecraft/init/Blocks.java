// Stand-in for Minecraft's net.minecraft.init.Blocks, not the real class.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    /**
     * Built here from a name alone, while Minecraft's fields hold blocks taken from its block
     * registry.
     */
    public static final Block field_150484_ah = new Block("diamond_block");
    public static final Block field_150402_ci = new Block("coal_block");
    public static final Block field_150371_ca = new Block("quartz_block");
    public static final Block field_150343_Z = new Block("obsidian");
    public static final Block field_150347_e = new Block("cobblestone");
    public static final Block field_150475_bE = new Block("emerald_block");
    public static final Block field_150339_S = new Block("iron_block");
    public static final Block field_150380_bt = new Block("dragon_egg");
    public static final Block field_150426_aN = new Block("glowstone");
    public static final Block field_150377_bs = new Block("end_stone");
    // Looked up by name only.
    public static final Block leaves = new Block("leaves");
    public static final Block cactus = new Block("cactus");
    public static final Block netherrack = new Block("netherrack");
}
