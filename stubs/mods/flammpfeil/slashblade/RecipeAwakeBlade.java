// Stand-in for SlashBlade's mods.flammpfeil.slashblade.RecipeAwakeBlade, not the real class.
package mods.flammpfeil.slashblade;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** A shaped 3x3 recipe: rows of letters (space = empty slot), then letter and ingredient pairs. */
public class RecipeAwakeBlade {
    private final ItemStack result;
    private final ItemStack requiredBlade;
    private final ItemStack[] ingredients = new ItemStack[9];

    public RecipeAwakeBlade(ItemStack result, ItemStack requiredBlade, Object... shapeAndKeys) {
        this.result = result;
        this.requiredBlade = requiredBlade;
        int rows = 0;
        while (shapeAndKeys[rows] instanceof String) rows++;
        Map<Character, ItemStack> keys = new HashMap<>();
        for (int i = rows; i < shapeAndKeys.length; i += 2) {
            if (shapeAndKeys[i + 1] == null) throw new IllegalArgumentException("Null ingredient for '" + shapeAndKeys[i] + "'");
            keys.put((Character) shapeAndKeys[i], (ItemStack) shapeAndKeys[i + 1]);
        }
        for (int row = 0; row < rows; row++) {
            String letters = (String) shapeAndKeys[row];
            for (int column = 0; column < letters.length(); column++) {
                char letter = letters.charAt(column);
                if (letter == ' ') continue;
                if (!keys.containsKey(letter)) throw new IllegalArgumentException("No ingredient for '" + letter + "'");
                // A shape is fixed to the grid's top-left corner and never mirrored here, while
                // Forge's ShapedOreRecipe, on which SlashBlade's recipe builds, also matches a
                // smaller shape at any offset and mirrored.
                ingredients[row * 3 + column] = keys.get(letter);
            }
        }
    }

    /** What the shape puts in the slot (0 to 8, row by row), or null. */
    public ItemStack getIngredient(int slot) {
        return ingredients[slot];
    }

    public ItemStack getRequiredBlade() {
        return requiredBlade;
    }

    public ItemStack getResult() {
        return result.func_77946_l();
    }

    /**
     * Each slot must hold its ingredient's item with the same damage, or be empty. The blade in the
     * required blade's slot must also live up to the required one.
     */
    public boolean matches(ItemStack[] grid) {
        for (int slot = 0; slot < 9; slot++) {
            ItemStack want = ingredients[slot];
            ItemStack have = grid[slot];
            if (want == null || have == null) {
                if (want != have) return false;
                continue;
            }
            if (have.func_77973_b() != want.func_77973_b() || have.damage != want.damage) return false;
            if (want == requiredBlade && !qualifies(have)) return false;
        }
        return true;
    }

    private boolean qualifies(ItemStack blade) {
        NBTTagCompound need = requiredBlade.func_77978_p() == null ? new NBTTagCompound() : requiredBlade.func_77978_p();
        NBTTagCompound have = blade.func_77978_p() == null ? new NBTTagCompound() : blade.func_77978_p();
        String name = ItemSlashBladeNamed.CurrentItemName.get(need);
        if (!name.isEmpty() && !name.equals(ItemSlashBladeNamed.CurrentItemName.get(have))) return false;
        for (ItemSlashBlade.IntProperty count : new ItemSlashBlade.IntProperty[] {
                ItemSlashBlade.KillCount, ItemSlashBlade.ProudSoul, ItemSlashBlade.RepairCount}) {
            if (count.get(have) < count.get(need)) return false;
        }
        for (Map.Entry<Integer, Integer> enchantment : EnchantmentHelper.getEnchantments(requiredBlade).entrySet()) {
            if (EnchantmentHelper.func_77506_a(enchantment.getKey(), blade) < enchantment.getValue()) return false;
        }
        return true;
    }
}
