/*
 * Special attack SA_4: the sound, soul cost and flat-box sweep match SA_1, then a single multi-hit
 * EntityDrive is launched from the player. Its damage is the full base attack modifier, plus a
 * large AttackAmplifier bonus at stylish rank 5 or more. Its roll comes from Iai's swing
 * direction, and Iai is also the sequence the tag is set to at the end.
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

public class SA_4 extends SpecialAttackBase {

	public static String AttackType = StylishRankManager.AttackTypes.registerAttackType("SA_4", 0.5f);

	@Override
	public String toString(){
		return "SA_4";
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
				StylishRankManager.setNextAttackType(player, "SA_4");
				itemSlashBlade.attackTargetEntity(stack, curEntity, player, true);
				player.func_71009_b(curEntity);
			}

// --- Drive Section ---

			float baseModif = itemSlashBlade.getBaseAttackModifiers(tag);
			// Unclamped, as in SA_8. Level 0 still gives a factor of 5.0, and level 3 gives 6.0.
			int level = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, stack);
			float magicDamage = baseModif;
			int rank = StylishRankManager.getStylishRank(player);
			if (5 <= rank) {
				// Worked: base 6, AttackAmplifier 2, level 0 at rank 5 gives 6 + 2 × 5.0 = 16; at
				// rank 4 the drive carries just 6.
				magicDamage += ItemSlashBlade.AttackAmplifier.get(tag) * (5.0f + level / 3.0f);
			}

			// Multi-hit, with its roll 90 minus Iai's swing direction.
			EntityDrive entityDrive = new EntityDrive(world, player, magicDamage,true,90.0f-ItemSlashBlade.ComboSequence.Iai.swingDirection);
			// With Iai's swingDirection at 15, the roll above is 90 - 15 = 75.
			entityDrive.setInitialSpeed(1.5f);
			entityDrive.setLifeTime(10);
			// One drive, however many entities the sweep found, even none.
			world.func_72838_d(entityDrive);

		}
		ItemSlashBlade.setComboSequence(tag, ItemSlashBlade.ComboSequence.Iai);
	}

}
