// Stand-in for Minecraft's net.minecraft.item.Item, not the real class.
package net.minecraft.item;

public class Item {
    // Set when the item is registered, as modid:name.
    public String registryName;
}
