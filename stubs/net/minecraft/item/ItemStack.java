// Stand-in for Minecraft's net.minecraft.item.ItemStack, not the real class.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class ItemStack {
    private final Item item;
    public int stackSize;
    public int damage;
    private NBTTagCompound tag;

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.stackSize = size;
        this.damage = damage;
    }

    public ItemStack(Block block) {
        this(block.item, 1, 0);
    }

    public Item func_77973_b() {
        return item;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }

    /** A copy, with its tag copied too. */
    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, stackSize, damage);
        if (tag != null) copy.tag = tag.copy();
        return copy;
    }

    /** Adds the enchantment to the tag's "ench" list. */
    public void func_77966_a(Enchantment enchantment, int level) {
        if (tag == null) tag = new NBTTagCompound();
        NBTTagList list = (NBTTagList) tag.get("ench");
        if (list == null) {
            list = new NBTTagList();
            tag.set("ench", list);
        }
        NBTTagCompound entry = new NBTTagCompound();
        entry.set("id", (short) enchantment.field_77352_x);
        entry.set("lvl", (short) level);
        list.add(entry);
    }

    public void func_77972_a(int amount, EntityLivingBase user) {
        // Adds the whole amount here, while Minecraft's version skips undamageable items and
        // creative players, lets Unbreaking cancel points and uses up the stack past its maximum
        // damage.
        damage += amount;
    }
}
