/*
 * Runs a special attack that strikes nearby foes and then sends drive projectiles at several
 * enemies further away. Particles and an explosion sound come first on both sides. The world-gated
 * branch then takes proud soul (or damages the blade instead), hits every attackable entity close
 * around the player, and works out a magic damage value. That value feeds the drives placed around
 * each target in a 12-block cube, plus a lightning bolt from rank 5 up. The combo sequence is
 * reset to Battou last, outside the gate.
 */
package Fish.mods.slashblade.SA;

import Fish.mods.slashblade.SA.entity.EntityNoFireLightningBolt;

import java.util.List;

import mods.flammpfeil.slashblade.EntityDrive;
import mods.flammpfeil.slashblade.ItemSlashBlade;
import mods.flammpfeil.slashblade.ability.StylishRankManager;
import mods.flammpfeil.slashblade.specialattack.SpecialAttackBase;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class SA_6 extends SpecialAttackBase {

	/**
	 * Registered once, when the class loads, under the same key that doSpacialAttack passes to
	 * setNextAttackType.
	 */
	public static String AttackType = StylishRankManager.AttackTypes.registerAttackType("SA_6", 0.5f);

	@Override
	public String toString(){
		// Matches the attack type key registered above.
		return "SA_6";
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void doSpacialAttack(ItemStack stack, EntityPlayer player) {

		World world = player.field_70170_p;
		NBTTagCompound tag = ItemSlashBlade.getItemTagCompound(stack);

		//WitchMagic, outside the server branch: particles only show on the client
		for (int i = 0; i < 20; i++){
			double d0 = player.func_70681_au().nextGaussian() * 0.03D;
			double d1 = player.func_70681_au().nextGaussian() * 0.03D;
			double d2 = player.func_70681_au().nextGaussian() * 0.03D;
			double d3 = 60.0D;
			// Each particle starts at a random spot within one body width either side of the
			// player on x and z. With a width of 0.6, x falls in [-0.6, 0.6) around the player,
			// then shifts back by 60 times its own velocity.
			world.func_72869_a("witchMagic",
					player.field_70165_t + player.func_70681_au().nextFloat() * player.field_70130_N * 2.0F - player.field_70130_N - d0 * d3,
					player.field_70163_u,
					player.field_70161_v + player.func_70681_au().nextFloat() * player.field_70130_N * 2.0F - player.field_70130_N - d2 * d3,
					d0, d1, d2);
		}

		player.field_70170_p.func_72956_a(player, "random.explode", 0.2F,0.6F);
		if (!world.field_72995_K) {

			int cost = -20;
			// If tryAdd reports failure for the 20-point withdrawal, the blade takes 10 damage
			// instead, so the attack still goes ahead.
			if (!ItemSlashBlade.ProudSoul.tryAdd(tag, cost, false)) {
				stack.func_77972_a(10, player);
			}

			ItemSlashBlade itemSlashBlade = (ItemSlashBlade) stack.func_77973_b();

			AxisAlignedBB bb = player.field_70121_D.func_72329_c();
			// Grows the copied hitbox by 5 on x and z but only 0.25 on y, so the first sweep
			// reaches targets roughly level with the player.
			bb = bb.func_72314_b(5, 0.25d, 5);
			List<Entity> list = world.func_94576_a(player, bb, ItemSlashBlade.AttackableSelector);

			for (Entity curEntity : list) {
				// Set again before every hit, so each target struck counts as an SA_6 attack for
				// stylish rank.
				StylishRankManager.setNextAttackType(player, "SA_6");
				itemSlashBlade.attackTargetEntity(stack, curEntity, player, true);
				player.func_71009_b(curEntity);
			}
			
			
	
			//Lightning Bolt
			float baseModif = itemSlashBlade.getBaseAttackModifiers(tag);
			// Clamped to at least 1, so the bonus below always has a level term of 0.2 or more.
			int level = Math.max(1, EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, stack));
			float magicDamage = baseModif/2.0f;
			int rank = StylishRankManager.getStylishRank(player);
			if (5 <= rank) {
				// Example: baseModif 10, amplifier 4, level 1, rank 5 gives 5 + 4 * (0.25 + 0.2) =
				// 6.8. Below rank 5, damage stays at half of baseModif.
				magicDamage += ItemSlashBlade.AttackAmplifier.get(tag) * (0.25f + level / 5.0f);
			}
					
			//単体雷
			player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 0.4F, 1.0F);
			double dAmbit = 12.0;
			bb = AxisAlignedBB.func_72330_a(
					player.field_70165_t - dAmbit,	 //LowX	
					player.field_70163_u - dAmbit,	 //LowY
					player.field_70161_v - dAmbit,	 //LowZ
					player.field_70165_t + dAmbit,	 //highX
					player.field_70163_u + dAmbit,	 //highY
					player.field_70161_v + dAmbit );  //highZ
		
			list = world.func_94576_a(player, bb, ItemSlashBlade.AttackableSelector);
			int count = 0;
			for (Entity curEntity : list) {
				// Checked before any work is done, so at most 3 + 2*rank targets get drives. That
				// is 3 at rank 0 and 13 at rank 5, taken in list order.
				if (count >= 3 + (rank * 2) ) break;
				
				// rank / 2 is integer division already, so floor changes nothing. Rank 4 gives 5
				// drives per target.
				for(int i = 0; i < 3 + Math.floor(rank / 2); ++i) {
					// The cast assumes every entity the selector returns is an EntityLivingBase.
					EntityDrive entityDrive = new EntityDrive(world, (EntityLivingBase) curEntity, magicDamage,false,0.0f);
					entityDrive.func_70012_b(
							curEntity.field_70165_t,
							curEntity.field_70163_u + curEntity.func_70047_e() / 2.0d,
							curEntity.field_70161_v,
							curEntity.field_70177_z + 120*i + (entityDrive.getRand().nextFloat() - 0.5f) * 120.0f,
							(entityDrive.getRand().nextFloat() - 0.5f) * 120.0f);
					entityDrive.setDriveVector(0.5f);
					entityDrive.setLifeTime(10);
					entityDrive.setIsMultiHit(true);
					entityDrive.setRoll(90.0f + 120.0f*(entityDrive.getRand().nextFloat() - 0.5f));
					if(entityDrive != null){
						world.func_72838_d(entityDrive);
					}
				}
				//WitchMagic
				for (int i = 0; i < 10; i++){
					double d0 = ((EntityLivingBase) curEntity).func_70681_au().nextGaussian() * 0.02D;
					double d1 = ((EntityLivingBase) curEntity).func_70681_au().nextGaussian() * 0.02D;
					double d2 = ((EntityLivingBase) curEntity).func_70681_au().nextGaussian() * 0.02D;
					double d3 = 10.0D;
					world.func_72869_a("witchMagic",
							curEntity.field_70165_t + ((EntityLivingBase) curEntity).func_70681_au().nextFloat() * curEntity.field_70130_N * 2.0F - curEntity.field_70130_N - d0 * d3,
							curEntity.field_70163_u,
							curEntity.field_70161_v + ((EntityLivingBase) curEntity).func_70681_au().nextFloat() * curEntity.field_70130_N * 2.0F - curEntity.field_70130_N - d2 * d3,
							d0, d1, d2);
				}
				// Lightning uses the same rank threshold as the damage bonus, so it only appears
				// once that bonus applies.
				if (rank >= 5) {
					world.func_72942_c(new EntityNoFireLightningBolt(world, curEntity.field_70165_t, curEntity.field_70163_u, curEntity.field_70161_v,
							curEntity, ItemSlashBlade.AttackableSelector , player, magicDamage));
				}
				++count;
			}
			

		}
		ItemSlashBlade.setComboSequence(tag, ItemSlashBlade.ComboSequence.Battou);
	}

}
