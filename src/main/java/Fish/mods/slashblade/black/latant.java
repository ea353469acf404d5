/*
 * Registers the latent named blade with special attack SA_2 and an awakening recipe that uses up
 * xblades. init registers SA_2 under a key, writes that key and the blade's stats into a fresh
 * tag, and registers and enchants the stack. It then fetches the xblades stack as input and builds
 * the recipe. X_Blades' handler has to have registered xblades first.
 */
package Fish.mods.slashblade.black;

import Fish.mods.slashblade.SA.SA_2;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import mods.flammpfeil.slashblade.ItemSlashBlade;
import mods.flammpfeil.slashblade.ItemSlashBladeNamed;
import mods.flammpfeil.slashblade.RecipeAwakeBlade;
import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.named.event.LoadEvent;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class latant {

	public static ItemSlashBladeNamed bladeNamed;
	
	
	@SubscribeEvent
	public void init(LoadEvent.InitEvent event) {

		String name = "flammpfeil.slashblade.named.latent";
		String requiredName = "flammpfeil.slashblade.named.xblades";
		
		// 6666 is the key that SpecialAttackType points at below, so both must change together.
		ItemSlashBlade.specialAttacks.put(6666, new SA_2());
		
		ItemStack customblade = new ItemStack(SlashBlade.bladeNamed,1,0) ;
		NBTTagCompound tag = new NBTTagCompound();
		customblade.func_77982_d(tag);
		
		ItemSlashBladeNamed.CurrentItemName.set(tag, name);
		ItemSlashBladeNamed.CustomMaxDamage.set(tag, 100);
		ItemSlashBlade.setBaseAttackModifier(tag, 13.0f);
		ItemSlashBladeNamed.IsDefaultBewitched.set(tag, true);
		// This is the same texture and model path that Soul_Blade uses.
		ItemSlashBlade.TextureName.set(tag, "named/latent/latent");
		ItemSlashBlade.ModelName.set(tag, "named/latent/latent");
		ItemSlashBlade.SpecialAttackType.set(tag, 6666);
		ItemSlashBlade.StandbyRenderType.set(tag, 3);
		ItemSlashBlade.KillCount.set(tag, 1000);
		ItemSlashBlade.ProudSoul.set(tag, 20000);
		ItemSlashBlade.RepairCount.set(tag, 10);
		ItemSlashBlade.AttackAmplifier.set(tag, -0.2f);
		ItemSlashBlade.BaseAttackModifier.set(tag, 8.0f);
		ItemSlashBlade.SummonedSwordColor.set(tag, 0x000000);

		GameRegistry.registerCustomItemStack(name, customblade);
		ItemSlashBladeNamed.NamedBlades.add(name);
		
		// The blade is enchanted at levels 5 and 2 after registration.
		customblade.func_77966_a(Enchantment.field_77338_j, 5);
		customblade.func_77966_a(Enchantment.field_77334_n, 2);
		
		
		// This is resolved by name, so it depends on xblades already being registered.
		ItemStack requiredBlade = GameRegistry.findItemStack("flammpfeil.slashblade", requiredName, 1);
		NBTTagCompound reqTag = ItemSlashBlade.getItemTagCompound(requiredBlade);
		// Only stats are set on the input here; no enchantment is required.
		ItemSlashBlade.KillCount.set(reqTag, 1000);
		ItemSlashBlade.ProudSoul.set(reqTag, 20000);
		ItemSlashBlade.RepairCount.set(reqTag, 10);

		
		
		ItemStack latent = GameRegistry.findItemStack("flammpfeil.slashblade", name, 1);
		// Grid: four E around the blade Y, one O on top, and K, Z and X across the bottom.
		SlashBlade.addRecipe(name, 
			new RecipeAwakeBlade(latent,requiredBlade ,
				new Object[]{
					"EOE", 
					"EYE", 
					"KZX",
					'E',
					GameRegistry.findItemStack("minecraft", "nether_star", 1),
					'O',
					new ItemStack(Blocks.field_150343_Z),
					'K',
					GameRegistry.findItemStack("minecraft", "blaze_rod", 1),
					'Z',
					new ItemStack(Blocks.field_150371_ca),
					'X',
					GameRegistry.findItemStack("minecraft", "spider_eye", 1),
					'Y',
					requiredBlade
			}));
		
		

	}
	
	
}
