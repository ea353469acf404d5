/*
 * Special attack SA_5: the sound, the 20-soul cost with 10 stack damage as fallback and the
 * flat-box sweep match SA_1; after that one EntityMaximumBetManager is spawned for the player and
 * the combo sequence becomes SlashDim. Beyond the sweep's base-attack hits, nothing here works out
 * damage.
 */
package Fish.mods.slashblade.SA;

import java.util.List;

import mods.flammpfeil.slashblade.ItemSlashBlade;
import mods.flammpfeil.slashblade.ability.StylishRankManager;
import mods.flammpfeil.slashblade.entity.EntityMaximumBetManager;
import mods.flammpfeil.slashblade.specialattack.SpecialAttackBase;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class SA_5 extends SpecialAttackBase {

	public static String AttackType = StylishRankManager.AttackTypes.registerAttackType("SA_5", 0.5f);

	@Override
	public String toString(){
		return "SA_5";
	}
	
	@Override
	public void doSpacialAttack(ItemStack stack, EntityPlayer player) {

		World world = player.field_70170_p;
		NBTTagCompound tag = ItemSlashBlade.getItemTagCompound(stack);

		player.field_70170_p.func_72956_a(player, "random.explode", 0.2F,0.6F);
		if (!world.field_72995_K) {

			int cost = -20;
			// With 15 souls they stay 15 and the stack takes 10; with 20 they drop to 0 and the
			// stack is untouched, since tryAdd accepts a result of exactly 0.
			if (!ItemSlashBlade.ProudSoul.tryAdd(tag, cost, false)) {
				stack.func_77972_a(10, player);
			}

			ItemSlashBlade itemSlashBlade = (ItemSlashBlade) stack.func_77973_b();

			AxisAlignedBB bb = player.field_70121_D.func_72329_c();
			// Widens 5 each way on X and Z but only 0.25 on Y, as SA_6's sweep does.
			bb = bb.func_72314_b(5, 0.25d, 5);
			List<Entity> list = world.func_94576_a(player, bb, ItemSlashBlade.AttackableSelector);

			for (Entity curEntity : list) {
				StylishRankManager.setNextAttackType(player, "SA_5");
				itemSlashBlade.attackTargetEntity(stack, curEntity, player, true);
				player.func_71009_b(curEntity);
			}

// --- Maximum Bet ---

			// One manager for the player, as in SA_8.
			EntityMaximumBetManager entityDA = new EntityMaximumBetManager(world, player);
			world.func_72838_d(entityDA);

		}
		// Written on both branches, after the manager when one was spawned.
		ItemSlashBlade.setComboSequence(tag, ItemSlashBlade.ComboSequence.SlashDim);
	}

}
