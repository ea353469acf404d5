/*
 * Special attack SA_2: after the same sound, soul cost and flat-box sweep as SA_1, it sends one
 * EntityWitherSword at each swept entity, their intervals staggered by list position, then sets
 * the combo sequence to SlashDim. Sword damage ignores stylish rank and base attack, and depends
 * only on AttackAmplifier and the enchantment level read from the stack.
 */
package Fish.mods.slashblade.SA;

import java.util.List;

import mods.flammpfeil.slashblade.ItemSlashBlade;
import mods.flammpfeil.slashblade.ability.StylishRankManager;
import mods.flammpfeil.slashblade.entity.EntityWitherSword;
import mods.flammpfeil.slashblade.specialattack.SpecialAttackBase;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class SA_2 extends SpecialAttackBase {

	public static String AttackType = StylishRankManager.AttackTypes.registerAttackType("SA_2", 0.5f);

	@Override
	public String toString(){
		return "SA_2";
	}
	
	@Override
	public void doSpacialAttack(ItemStack stack, EntityPlayer player) {

		World world = player.field_70170_p;
		NBTTagCompound tag = ItemSlashBlade.getItemTagCompound(stack);

		player.field_70170_p.func_72956_a(player, "random.explode", 0.2F,0.6F);
		if (!world.field_72995_K) {

			int cost = -20;
			// As in SA_1, when the 20 souls are not there the tag is left as is and the stack
			// takes 10.
			if (!ItemSlashBlade.ProudSoul.tryAdd(tag, cost, false)) {
				stack.func_77972_a(10, player);
			}

			ItemSlashBlade itemSlashBlade = (ItemSlashBlade) stack.func_77973_b();

			AxisAlignedBB bb = player.field_70121_D.func_72329_c();
			// Widens 5 each way on X and Z but only 0.25 on Y, as SA_6's sweep does.
			bb = bb.func_72314_b(5, 0.25d, 5);
			List<Entity> list = world.func_94576_a(player, bb, ItemSlashBlade.AttackableSelector);

			for (Entity curEntity : list) {
				StylishRankManager.setNextAttackType(player, "SA_2");
				itemSlashBlade.attackTargetEntity(stack, curEntity, player, true);
				player.func_71009_b(curEntity);
			}

			//memo:ここに飛び道具
			int level = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, stack);
			// Unclamped, as SA_9's swords: at level 0 the damage stays at 5.
			float magicDamage = 5 + ItemSlashBlade.AttackAmplifier.get(tag) * (level / 2.0f);
			// One sword per swept entity, aimed at it and staggered 7, 9, 11 … by index.
			for (int i = 0; i < list.size(); ++i) {
				// Every sword shares one magicDamage; with AttackAmplifier 4 and level 2 it is 5 +
				// 4 × 1 = 9.
				EntityWitherSword entityDrive = new EntityWitherSword(world, player, magicDamage, 90);
				entityDrive.setInterval(7 + (i * 2));
				entityDrive.setLifeTime(30);
				// Swords are paired with targets by their index in list, so an empty sweep spawns
				// none.
				entityDrive.setTargetEntityId(list.get(i).func_145782_y());
				world.func_72838_d(entityDrive);
			}

		}
		// Set on both branches, after any swords are spawned.
		ItemSlashBlade.setComboSequence(tag, ItemSlashBlade.ComboSequence.SlashDim);
	}

}
