// Stand-in for FML's cpw.mods.fml.common.registry.GameRegistry, not the real class.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class GameRegistry {
    private static final String[] MINECRAFT_ITEMS = {
            "nether_star", "stick", "diamond", "iron_ingot", "blaze_rod", "spider_eye", "string", "emerald", "lava_bucket"};
    // Minecraft's own items and blocks stay the same objects from one load to the next.
    private static final Map<String, Item> MINECRAFT = new LinkedHashMap<>();
    private static final Map<String, Item> items = new HashMap<>();
    private static final Map<String, ItemStack> customStacks = new HashMap<>();

    static {
        try {
            for (Field field : Blocks.class.getFields()) {
                Block block = (Block) field.get(null);
                MINECRAFT.put(block.name, block.item);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        for (String name : MINECRAFT_ITEMS) MINECRAFT.put(name, new Item());
    }

    /** Empties the registry but for Minecraft's own items and blocks. */
    public static void reset() {
        items.clear();
        customStacks.clear();
        for (Map.Entry<String, Item> entry : MINECRAFT.entrySet()) put("minecraft", entry.getKey(), entry.getValue());
    }

    public static void registerItem(Item item, String name) {
        put(Loader.activeModId(), name, item);
    }

    /** Keeps the stack object itself, so later changes to it show in what is found. */
    public static void registerCustomItemStack(String name, ItemStack stack) {
        customStacks.put(Loader.activeModId() + ":" + name, stack);
    }

    /** A copy of the custom stack under the name, else a new stack of the item; null when neither exists. */
    public static ItemStack findItemStack(String modId, String name, int size) {
        String key = modId + ":" + name;
        ItemStack found = customStacks.containsKey(key) ? customStacks.get(key).func_77946_l()
                : items.containsKey(key) ? new ItemStack(items.get(key), size, 0) : null;
        if (found != null) found.stackSize = size;
        return found;
    }

    private static void put(String modId, String name, Item item) {
        item.registryName = modId + ":" + name;
        items.put(item.registryName, item);
    }
}
