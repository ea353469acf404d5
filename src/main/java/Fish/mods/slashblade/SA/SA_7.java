/*
 * Runs a dash-style special attack. It sets the player's horizontal motion along their facing,
 * plays particles and an explosion sound, and then, inside the world-gated branch, takes proud
 * soul or damages the blade. That branch also strikes attackable entities near the player and
 * fires six drives outward from the player in a ring. Magic damage is derived exactly as in the
 * single-target variant: half the base modifier, plus an amplifier bonus from stylish rank 5 up.
 * The combo sequence is set to Battou at the end on both sides.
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

public class SA_7 extends SpecialAttackBase {

	/**
	 * Registered at class load with the key used by setNextAttackType below.
	 */
	public static String AttackType = StylishRankManager.AttackTypes.registerAttackType("SA_7", 0.5f);

	@Override
	public String toString(){
		return "SA_7";
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void doSpacialAttack(ItemStack stack, EntityPlayer player) {

		World world = player.field_70170_p;
		NBTTagCompound tag = ItemSlashBlade.getItemTagCompound(stack);
		
		//とってもわかりにくい突進処理
		double playerDist = 3.5d;
		float attackDist = (float)(playerDist / 3);
		
		// While field_70122_E is false the push is scaled to 35%, so 3.5 becomes 1.225.
		if(!player.field_70122_E) playerDist *= 0.35f;
		// Motion follows the yaw in degrees. At yaw 0 the push is (0, 3.5) on x and z, and at yaw
		// 90 it is about (-3.5, 0).
		player.field_70159_w = -Math.sin(Math.toRadians(player.field_70177_z)) * playerDist;
		player.field_70179_y = Math.cos(Math.toRadians(player.field_70177_z)) * playerDist;

        //WitchMagic
		for (int i = 0; i < 20; i++){
			double d0 = player.func_70681_au().nextGaussian() * 0.02D;
			double d1 = player.func_70681_au().nextGaussian() * 0.02D;
			double d2 = player.func_70681_au().nextGaussian() * 0.02D;
			double d3 = 10.0D;
			// Spread is one body width either side of the player, pulled back by 10 times each
			// particle's velocity.
			world.func_72869_a("witchMagic",
					player.field_70165_t + player.func_70681_au().nextFloat() * player.field_70130_N * 2.0F - player.field_70130_N - d0 * d3,
					player.field_70163_u,
					player.field_70161_v + player.func_70681_au().nextFloat() * player.field_70130_N * 2.0F - player.field_70130_N - d2 * d3,
					d0, d1, d2);
		}
		
		player.field_70170_p.func_72956_a(player, "random.explode", 0.2F,0.6F);
		if (!world.field_72995_K) {

			int cost = -40;
			// This attack withdraws 40 proud soul. When tryAdd reports failure, 10 points of blade
			// damage are taken instead.
			if (!ItemSlashBlade.ProudSoul.tryAdd(tag, cost, false)) {
				stack.func_77972_a(10, player);
			}

			ItemSlashBlade itemSlashBlade = (ItemSlashBlade) stack.func_77973_b();

			AxisAlignedBB bb = player.field_70121_D.func_72329_c();
			// The box reaches 5 out on x and z but only 0.25 up and down from the player's own
			// box.
			bb = bb.func_72314_b(5, 0.25d, 5);
			List<Entity> list = world.func_94576_a(player, bb, ItemSlashBlade.AttackableSelector);

			for (Entity curEntity : list) {
				// Reset before each hit so every strike is scored as SA_7 for stylish rank.
				StylishRankManager.setNextAttackType(player, "SA_7");
				itemSlashBlade.attackTargetEntity(stack, curEntity, player, true);
				player.func_71009_b(curEntity);
			}
			
	
			//Lightning Bolt
			float baseModif = itemSlashBlade.getBaseAttackModifiers(tag);
			// Never below 1, even with no matching enchantment on the stack.
			int level = Math.max(1, EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, stack));
			float magicDamage = baseModif/2.0f;
			int rank = StylishRankManager.getStylishRank(player);
			if (5 <= rank) {
				// Example: baseModif 8, amplifier 2, level 3, rank 6 gives 4 + 2 * (0.25 + 0.6) =
				// 5.7.
				magicDamage += ItemSlashBlade.AttackAmplifier.get(tag) * (0.25f + level / 5.0f);
			}
					

			//全周囲雷
			player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 0.4F, 1.0F);
			// Six drives 60 degrees apart cover the full circle. Drive i aims at yaw + 60*i ± 30,
			// and pitch is ±30 at random.
			for(int i = 0; i < 6; ++i) {
				// The drives are created on the player, so the ring centres on the player's body
				// at half eye height.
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
				// Roll is 90 ± 60 degrees, picked independently for each drive.
				entityDrive.setRoll(90.0f + 120.0f*(entityDrive.getRand().nextFloat() - 0.5f));
				if(entityDrive != null){
					world.func_72838_d(entityDrive);
				}
			}
			
		}
		ItemSlashBlade.setComboSequence(tag, ItemSlashBlade.ComboSequence.Battou);
	}

}
