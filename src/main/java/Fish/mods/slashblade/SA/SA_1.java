/*
 * Special attack SA_1: after a sound, and only while world.field_72995_K is false, it takes 20
 * ProudSoul, hits each attackable entity in a flat box around the player with the blade's base
 * attack, then spawns a ring of six EntityDrive objects. Drive damage is half the base attack
 * modifier, plus an AttackAmplifier bonus only at stylish rank 5 or more. Battou is written as the
 * combo sequence last, on either branch.
 */
package Fish.mods.slashblade.SA;

import java.util.List;

import mods.flammpfeil.slashblade.EntityDrive;
import mods.flammpfeil.slashblade.ItemSlashBlade;
import mods.flammpfeil.slashblade.ability.StylishRankManager;
import mods.flammpfeil.slashblade.specialattack.SpecialAttackBase;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class SA_1 extends SpecialAttackBase {

	/**
	 * Registered when the class loads; the hit loop passes the same name, "SA_1", as a literal.
	 */
	public static String AttackType = StylishRankManager.AttackTypes.registerAttackType("SA_1", 0.5f);

	@Override
	public String toString(){
		return "SA_1";
	}
	
	@Override
	public void doSpacialAttack(ItemStack stack, EntityPlayer player) {

		World world = player.field_70170_p;
		NBTTagCompound tag = ItemSlashBlade.getItemTagCompound(stack);

		player.field_70170_p.func_72956_a(player, "random.explode", 0.2F,0.6F);
		if (!world.field_72995_K) {

			int cost = -20;
			// tryAdd refuses any result below 0 and leaves the tag alone: with 15 souls they stay
			// 15 and the stack takes 10; with 30 they drop to 10.
			if (!ItemSlashBlade.ProudSoul.tryAdd(tag, cost, false)) {
				stack.func_77972_a(10, player);
			}

			ItemSlashBlade itemSlashBlade = (ItemSlashBlade) stack.func_77973_b();

			AxisAlignedBB bb = player.field_70121_D.func_72329_c();
			// Widens 5 each way on X and Z but only 0.25 on Y, as SA_6's sweep does.
			bb = bb.func_72314_b(5, 0.25d, 5);
			List<Entity> list = world.func_94576_a(player, bb, ItemSlashBlade.AttackableSelector);

			for (Entity curEntity : list) {
				StylishRankManager.setNextAttackType(player, "SA_1");
				itemSlashBlade.attackTargetEntity(stack, curEntity, player, true);
				player.func_71009_b(curEntity);
			}

			//全周囲雷

			float baseModif = itemSlashBlade.getBaseAttackModifiers(tag);
			int level = Math.max(1, EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, stack));
			float magicDamage = baseModif/2.0f;
			int rank = StylishRankManager.getStylishRank(player);
			if (5 <= rank) {
				// Worked: base 8, AttackAmplifier 4, level 1 gives 8/2 + 4 × (0.25 + 0.2) = 5.8,
				// and below rank 5 it stays 4.
				magicDamage += ItemSlashBlade.AttackAmplifier.get(tag) * (0.25f + level / 5.0f);
			}

			// Six drives at 60° steps with ±30° yaw and pitch jitter cover the full circle around
			// the player, as in SA_7's ring.
			for(int i = 0; i < 6; ++i) {
				// Owned by the player, unlike the per-target drives of SA_6.
				EntityDrive entityDrive = new EntityDrive(world, player, magicDamage,false,0.0f);
				entityDrive.func_70012_b(
						player.field_70165_t,
						player.field_70163_u + player.func_70047_e() / 2.0d,
						player.field_70161_v,
						player.field_70177_z + 60*i + (entityDrive.getRand().nextFloat() - 0.5f) * 60.0f,
						(entityDrive.getRand().nextFloat() - 0.5f) * 60.0f);
				entityDrive.setDriveVector(0.5f);
				entityDrive.setLifeTime(10);
				entityDrive.setIsMultiHit(true);
				// The roll falls between 30 and 150 degrees.
				entityDrive.setRoll(90.0f + 120.0f*(entityDrive.getRand().nextFloat() - 0.5f));
				world.func_72838_d(entityDrive);
			}

		}
		ItemSlashBlade.setComboSequence(tag, ItemSlashBlade.ComboSequence.Battou);
	}

}
