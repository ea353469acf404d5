/*
 * Registers a named blade that is awakened from the xblades blade and sets up its recipe. init
 * fills a fresh tag, registers the stack under its name and enchants it. It then fetches the
 * registered xblades stack, writes the stats the input must carry, and builds a shaped recipe of
 * seven distinct ingredients around it. The xblades entry comes from X_Blades' handler for the
 * same event, so that handler has to run first.
 */
package Fish.mods.slashblade.black;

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

public class White_Blade {
	
	public static ItemSlashBladeNamed bladeNamed;
	
	
	@SubscribeEvent
	public void init(LoadEvent.InitEvent event) {
		

		String name = "flammpfeil.slashblade.named.whitenblade";
		String requiredName = "flammpfeil.slashblade.named.xblades";

		
		ItemStack customblade = new ItemStack(SlashBlade.bladeNamed,1,0) ;
		NBTTagCompound tag = new NBTTagCompound();
		// The tag is attached before the setters below, and they all write into it.
		customblade.func_77982_d(tag);
		
		ItemSlashBladeNamed.CurrentItemName.set(tag, name);
		ItemSlashBladeNamed.CustomMaxDamage.set(tag, 300);
		ItemSlashBlade.setBaseAttackModifier(tag, 13.0f);
		ItemSlashBladeNamed.IsDefaultBewitched.set(tag, true);
		ItemSlashBlade.TextureName.set(tag, "named/sword/whitensword");
		ItemSlashBlade.ModelName.set(tag, "named/sword/sword");
		ItemSlashBlade.SpecialAttackType.set(tag, 0);
		ItemSlashBlade.StandbyRenderType.set(tag, 3);
		ItemSlashBlade.KillCount.set(tag, 1000);
		ItemSlashBlade.ProudSoul.set(tag, 20000);
		ItemSlashBlade.RepairCount.set(tag, 10);
		ItemSlashBlade.AttackAmplifier.set(tag, -0.2f);
		ItemSlashBlade.BaseAttackModifier.set(tag, 11.0f);
		ItemSlashBlade.SummonedSwordColor.set(tag, 0xFFFFFF);

		
		GameRegistry.registerCustomItemStack(name, customblade);
		ItemSlashBladeNamed.NamedBlades.add(name);
		
		// Three enchantments, at levels 1, 1 and 5, are added after registration.
		customblade.func_77966_a(Enchantment.field_77334_n, 1);
		customblade.func_77966_a(Enchantment.field_77335_o, 1);
		customblade.func_77966_a(Enchantment.field_77338_j, 5);
		
		
		// This is looked up by name, so it depends on X_Blades having already registered xblades.
		ItemStack requiredBlade = GameRegistry.findItemStack("flammpfeil.slashblade", requiredName, 1);
		NBTTagCompound reqTag = ItemSlashBlade.getItemTagCompound(requiredBlade);
		// The input stats of 1000, 20000 and 10 equal the values set on the result above.
		ItemSlashBlade.KillCount.set(reqTag, 1000);
		ItemSlashBlade.ProudSoul.set(reqTag, 20000);
		ItemSlashBlade.RepairCount.set(reqTag, 10);
		requiredBlade.func_77966_a(Enchantment.field_77335_o, 1);

		
		ItemStack whitenblade = GameRegistry.findItemStack("flammpfeil.slashblade", name, 1);
		// Grid: one each of G, E, Z, X and K, three F in the lower left, and the prepared blade Y
		// in the centre.
		SlashBlade.addRecipe(name, 
			new RecipeAwakeBlade(whitenblade,requiredBlade ,
				new Object[]{
					"GEZ", 
					"FYX", 
					"FFK",
					'G',
					GameRegistry.findItemStack("minecraft", "nether_star", 1),
					'E',
					new ItemStack(Blocks.field_150371_ca),
					'Z',
					new ItemStack(Blocks.field_150484_ah),
					'F',
					GameRegistry.findItemStack("flammpfeil.slashblade", "proudsoul", 1),
					'X',
					new ItemStack(Blocks.field_150402_ci),
					'K',
					GameRegistry.findItemStack("flammpfeil.slashblade", "sphere_bladesoul", 1),
					'Y',
					requiredBlade
			}));
		
		

	}

}
