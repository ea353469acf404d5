/*
 * Chains three effects into one special attack. Inside world-gated branches it spawns a sakura-end
 * manager, then a single drive, then a maximum-bet manager, in that order. Each stage withdraws
 * proud soul on its own and damages the blade if that withdrawal fails. The constructor fixes the
 * drive's speed, lifetime and multi-hit flag, along with the combo whose swing direction sets the
 * drive's roll. That combo is also the last sequence written to the tag.
 */
package Fish.mods.slashblade.SA;

import mods.flammpfeil.slashblade.EntityDrive;
import mods.flammpfeil.slashblade.ItemSlashBlade;
import mods.flammpfeil.slashblade.ability.StylishRankManager;
import mods.flammpfeil.slashblade.entity.EntityMaximumBetManager;
import mods.flammpfeil.slashblade.entity.EntitySakuraEndManager;
import mods.flammpfeil.slashblade.specialattack.SpecialAttackBase;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class SA_8 extends SpecialAttackBase {
	
	private final float speed;
	private final int lifetime;
	private final boolean multihit;
	private final ItemSlashBlade.ComboSequence setCombo;
	
	/**
	 * All four values are kept for every call. speed, lifetime and multihit go only to the drive,
	 * while setCombo supplies its roll and the final combo sequence.
	 */
	public SA_8(float speed,int lifetime,boolean multihit,ItemSlashBlade.ComboSequence setCombo) {
		super();
		this.speed = speed;
		this.lifetime = lifetime;
		this.multihit = multihit;
		this.setCombo = setCombo;
	}

	@Override
	public String toString(){
		return "SA_8";
	}
	
	@Override
	public void doSpacialAttack(ItemStack stack, EntityPlayer player) {

		World world = player.field_70170_p;
		NBTTagCompound tag = ItemSlashBlade.getItemTagCompound(stack);

		if (!world.field_72995_K) {
			
			int cost = -18;
			// The first stage costs 18 proud soul or 8 blade damage. The two later stages cost 1
			// each, so a full run withdraws up to 20.
			if (!ItemSlashBlade.ProudSoul.tryAdd(tag, cost, false)) {
				ItemSlashBlade.damageItem(stack, 8, player);
			}

			EntitySakuraEndManager entityDA = new EntitySakuraEndManager(world, player);
			if(entityDA != null){
				world.func_72838_d(entityDA);
			}

		}
		ItemSlashBlade.setComboSequence(tag, ItemSlashBlade.ComboSequence.SlashEdge);
		
		
		
// --- Drive Section ---
		
		if (!world.field_72995_K) {
			
			int cost = -1;
			if (!ItemSlashBlade.ProudSoul.tryAdd(tag, cost, false)) {
				ItemSlashBlade.damageItem(stack, 1, player);
			}

			ItemSlashBlade itemSlashBlade = (ItemSlashBlade) stack.func_77973_b();

			float baseModif = itemSlashBlade.getBaseAttackModifiers(tag);
			// Unlike the other attacks, the level is not clamped here, so 0 is allowed and the
			// bonus multiplier is then exactly 5.
			int level = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, stack);
			float magicDamage = baseModif;
			int rank = StylishRankManager.getStylishRank(player);
			if (5 <= rank) {
				// Example: amplifier 4, level 3, rank 5 gives baseModif + 4 * (5 + 1) = baseModif
				// + 24.
				magicDamage += ItemSlashBlade.AttackAmplifier.get(tag) * (5.0f + level / 3.0f);
			}
			
			// The roll is 90 minus the configured combo's swingDirection, so the drive's tilt
			// follows that combo's swing.
			EntityDrive entityDrive = new EntityDrive(world, player, magicDamage,multihit,90.0f-setCombo.swingDirection);
			if(entityDrive != null){
				entityDrive.setInitialSpeed(speed);
				entityDrive.setLifeTime(lifetime);
				world.func_72838_d(entityDrive);
			}
		}
		
// --- Maximum Bet ---

		if (!world.field_72995_K) {
		
			int cost = -1;
			if (!ItemSlashBlade.ProudSoul.tryAdd(tag, cost, false)) {
				ItemSlashBlade.damageItem(stack, 1, player);
			}
	
			EntityMaximumBetManager entityDA = new EntityMaximumBetManager(world, player);
			if(entityDA != null){
				world.func_72838_d(entityDA);
			}
	
		}
		
		ItemSlashBlade.setComboSequence(tag, ItemSlashBlade.ComboSequence.SlashEdge);
		
		// Applied after both SlashEdge calls, so setCombo is the final value written to the tag.
		ItemSlashBlade.setComboSequence(tag, setCombo);
		
	}

}
