/*
 * Special attack SA_11 opens as SA_1 does: a sound, then, while world.field_72995_K is false, a
 * 20-soul cost with 10 stack damage as fallback and a base-attack hit on each attackable entity in
 * the flat box. Instead of drives it calls one EntityNoFireLightningBolt down on each swept
 * entity, with damage worked out as in SA_1. Battou becomes the combo sequence on either branch.
 */
package Fish.mods.slashblade.SA;

import Fish.mods.slashblade.SA.entity.EntityNoFireLightningBolt;

import java.util.List;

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

public class SA_11 extends SpecialAttackBase {

	public static String AttackType = StylishRankManager.AttackTypes.registerAttackType("SA_11", 0.5f);

	@Override
	public String toString(){
		return "SA_11";
	}
	
	@Override
	public void doSpacialAttack(ItemStack stack, EntityPlayer player) {

		World world = player.field_70170_p;
		NBTTagCompound tag = ItemSlashBlade.getItemTagCompound(stack);

		player.field_70170_p.func_72956_a(player, "random.explode", 0.2F,0.6F);
		if (!world.field_72995_K) {

			int cost = -20;
			if (!ItemSlashBlade.ProudSoul.tryAdd(tag, cost, false)) {
				stack.func_77972_a(10, player);
			}

			ItemSlashBlade itemSlashBlade = (ItemSlashBlade) stack.func_77973_b();

			AxisAlignedBB bb = player.field_70121_D.func_72329_c();
			// Widens 5 each way on X and Z but only 0.25 on Y, as SA_6's sweep does.
			bb = bb.func_72314_b(5, 0.25d, 5);
			List<Entity> list = world.func_94576_a(player, bb, ItemSlashBlade.AttackableSelector);

			for (Entity curEntity : list) {
				StylishRankManager.setNextAttackType(player, "SA_11");
				itemSlashBlade.attackTargetEntity(stack, curEntity, player, true);
				player.func_71009_b(curEntity);
			}

			//Lightning Bolt

			float baseModif = itemSlashBlade.getBaseAttackModifiers(tag);
			int level = Math.max(1, EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, stack));
			float magicDamage = baseModif/2.0f;
			int rank = StylishRankManager.getStylishRank(player);
			if (5 <= rank) {
				magicDamage += ItemSlashBlade.AttackAmplifier.get(tag) * (0.25f + level / 5.0f);
			}

			// One bolt on each swept entity, at every rank, carrying the same magicDamage.
			for (Entity curEntity : list) {
				// A bolt damages everything attackable within 3 blocks of its point, so two
				// targets 1 block apart each take magicDamage from both bolts: at 5.8 a bolt, 11.6
				// each on top of the sweep hit.
				world.func_72942_c(new EntityNoFireLightningBolt(world, curEntity.field_70165_t, curEntity.field_70163_u, curEntity.field_70161_v,
						curEntity, ItemSlashBlade.AttackableSelector , player, magicDamage));
			}

		}
		ItemSlashBlade.setComboSequence(tag, ItemSlashBlade.ComboSequence.Battou);
	}

}
