// Stand-in for Minecraft's net.minecraft.enchantment.EnchantmentHelper, not the real class.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {

    /** The stack's enchantment ids and levels, in the order they were added; the first of a repeated id counts. */
    public static Map<Integer, Integer> getEnchantments(ItemStack stack) {
        Map<Integer, Integer> levels = new LinkedHashMap<>();
        NBTTagCompound tag = stack.func_77978_p();
        NBTTagList list = tag == null ? null : (NBTTagList) tag.get("ench");
        if (list != null) {
            for (NBTTagCompound entry : list) levels.putIfAbsent((int) (Short) entry.get("id"), (int) (Short) entry.get("lvl"));
        }
        return levels;
    }

    /** The level of that enchantment on the stack, 0 when absent. */
    public static int func_77506_a(int id, ItemStack stack) {
        Integer level = getEnchantments(stack).get(id);
        return level == null ? 0 : level;
    }
}
