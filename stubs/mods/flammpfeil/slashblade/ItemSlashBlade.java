// Stand-in for SlashBlade's mods.flammpfeil.slashblade.ItemSlashBlade, not the real class.
package mods.flammpfeil.slashblade;

import java.util.HashMap;
import java.util.Map;

import mods.flammpfeil.slashblade.specialattack.SpecialAttackBase;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;

public class ItemSlashBlade extends Item {

    /** A value kept in a blade's tag under its own name; get answers the unset value until it is set. */
    public static class TagProperty<T> {
        private final String key;
        private final T unset;

        TagProperty(String key, T unset) {
            this.key = key;
            this.unset = unset;
        }

        @SuppressWarnings("unchecked")
        public T get(NBTTagCompound tag) {
            Object value = tag.get(key);
            return value == null ? unset : (T) value;
        }

        public void set(NBTTagCompound tag, T value) {
            tag.set(key, value);
        }
    }

    public static class IntProperty extends TagProperty<Integer> {

        IntProperty(String key) {
            super(key, 0);
        }

        /** Adds the amount when the result is not below 0, or when forced; answers whether it did. */
        public boolean tryAdd(NBTTagCompound tag, int amount, boolean force) {
            int result = get(tag) + amount;
            if (result < 0 && !force) return false;
            set(tag, result);
            return true;
        }
    }

    public static final TagProperty<String> TextureName = new TagProperty<>("TextureName", "");
    public static final TagProperty<String> ModelName = new TagProperty<>("ModelName", "");
    public static final IntProperty SpecialAttackType = new IntProperty("SpecialAttackType");
    public static final IntProperty StandbyRenderType = new IntProperty("StandbyRenderType");
    public static final IntProperty KillCount = new IntProperty("KillCount");
    public static final IntProperty ProudSoul = new IntProperty("ProudSoul");
    public static final IntProperty RepairCount = new IntProperty("RepairCount");
    public static final IntProperty SummonedSwordColor = new IntProperty("SummonedSwordColor");
    public static final IntProperty TargetEntityId = new IntProperty("TargetEntityId");
    public static final TagProperty<Float> AttackAmplifier = new TagProperty<>("AttackAmplifier", 0F);
    public static final TagProperty<Float> BaseAttackModifier = new TagProperty<>("BaseAttackModifier", 0F);

    // The host runs the attack kept under a blade's SpecialAttackType.
    public static final Map<Integer, SpecialAttackBase> specialAttacks = new HashMap<>();

    /** The stand-in's own swing directions. */
    public enum ComboSequence {
        Iai(15F), Battou(-15F), SlashEdge(45F), SlashDim(-45F), Kiriorosi(90F);

        public final float swingDirection;

        ComboSequence(float swingDirection) {
            this.swingDirection = swingDirection;
        }
    }

    public static final IEntitySelector AttackableSelector =
            entity -> entity instanceof EntityLivingBase && !entity.field_70128_L;

    /** The stack's tag, set to a new empty one when it has none. */
    public static NBTTagCompound getItemTagCompound(ItemStack stack) {
        if (stack.func_77978_p() == null) stack.func_77982_d(new NBTTagCompound());
        return stack.func_77978_p();
    }

    public static void setComboSequence(NBTTagCompound tag, ComboSequence sequence) {
        tag.set("ComboSeq", sequence.ordinal());
    }

    /** The sequence set on the tag, or null. */
    public static ComboSequence getComboSequence(NBTTagCompound tag) {
        Integer sequence = (Integer) tag.get("ComboSeq");
        return sequence == null ? null : ComboSequence.values()[sequence];
    }

    public static void setBaseAttackModifier(NBTTagCompound tag, float modifier) {
        BaseAttackModifier.set(tag, modifier);
    }

    public float getBaseAttackModifiers(NBTTagCompound tag) {
        return BaseAttackModifier.get(tag);
    }

    public static void damageItem(ItemStack stack, int damage, EntityLivingBase user) {
        stack.func_77972_a(damage, user);
    }

    /** The target takes the blade's base attack as damage caused by the player. */
    public void attackTargetEntity(ItemStack stack, Entity target, EntityPlayer player, boolean force) {
        target.func_70097_a(DamageSource.func_76365_a(player), getBaseAttackModifiers(getItemTagCompound(stack)));
    }

    /** A long slowness. */
    public void setDaunting(EntityLivingBase entity) {
        entity.func_70690_d(new PotionEffect(2, 1200, 10, true));
    }
}
