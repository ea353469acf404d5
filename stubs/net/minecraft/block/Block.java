// Stand-in for Minecraft's net.minecraft.block.Block, not the real class.
package net.minecraft.block;

import net.minecraft.item.Item;

public class Block {
    public final String name;
    // The block's item form, which stacks of the block hold.
    public final Item item = new Item();

    public Block(String name) {
        this.name = name;
    }
}
