/*
 * Registers the xblades named blade, which other blades in this package use as their required
 * input, plus its awakening recipe from a base weapon. init builds and registers the tagged stack
 * and enchants it. It then prepares a base weapon with matching stats and two level-1
 * enchantments, and registers a shaped recipe.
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
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class X_Blades {
	
	public static ItemSlashBladeNamed bladeNamed;
	
	
	@SubscribeEvent
	public void init(LoadEvent.InitEvent event) {
		

		// White_Blade and latant look this name up, so it must be registered before their handlers
		// run.
		String name = "flammpfeil.slashblade.named.xblades";
		
		ItemStack customblade = new ItemStack(SlashBlade.bladeNamed,1,0) ;
		NBTTagCompound tag = new NBTTagCompound();
		customblade.func_77982_d(tag);
		
		ItemSlashBladeNamed.CurrentItemName.set(tag, name);
		ItemSlashBladeNamed.CustomMaxDamage.set(tag, 200);
		ItemSlashBlade.BaseAttackModifier.set(tag, 5.0f);
		ItemSlashBladeNamed.IsDefaultBewitched.set(tag, true);
		ItemSlashBlade.TextureName.set(tag, "named/xblades/xblades");
		ItemSlashBlade.ModelName.set(tag, "named/xblades/xblades");
		ItemSlashBlade.SpecialAttackType.set(tag, 0);
		ItemSlashBlade.StandbyRenderType.set(tag, 1);
		ItemSlashBlade.KillCount.set(tag, 1000);
		ItemSlashBlade.ProudSoul.set(tag, 20000);
		ItemSlashBlade.RepairCount.set(tag, 10);
		ItemSlashBlade.SummonedSwordColor.set(tag, 0xFF0000);

		// The lookup of the result below relies on this registration happening first.
		GameRegistry.registerCustomItemStack(name, customblade);
		ItemSlashBladeNamed.NamedBlades.add(name);
		
		customblade.func_77966_a(Enchantment.field_77338_j, 5);
		customblade.func_77966_a(Enchantment.field_77334_n, 2);
		
		// The input is a base weapon, not a named blade, so this is the first step before the
		// blades that need xblades.
		ItemStack requiredBlade = new ItemStack(SlashBlade.weapon,1,0) ;
		NBTTagCompound reqTag = ItemSlashBlade.getItemTagCompound(requiredBlade);
		ItemSlashBlade.KillCount.set(reqTag, 1000);
		ItemSlashBlade.ProudSoul.set(reqTag, 20000);
		ItemSlashBlade.RepairCount.set(reqTag, 10);
		// The result gets these two enchantments at levels 5 and 2; the input needs them at level
		// 1.
		requiredBlade.func_77966_a(Enchantment.field_77338_j, 1);
		requiredBlade.func_77966_a(Enchantment.field_77334_n, 1);
		
		
		ItemStack xblades = GameRegistry.findItemStack("flammpfeil.slashblade", name, 1);
		// Grid: three E across the top, H on either side of the blade Y, and K, Z and X along the
		// bottom.
		SlashBlade.addRecipe(name, 
			new RecipeAwakeBlade(xblades,requiredBlade ,
				new Object[]{
					"EEE", 
					"HYH", 
					"KZX",
					'E',
					GameRegistry.findItemStack("minecraft", "nether_star", 1),
					'H',
					GameRegistry.findItemStack("minecraft", "netherrack", 1),
					'K',
					GameRegistry.findItemStack("flammpfeil.slashblade", "ingot_bladesoul", 1),
					'Z',
					GameRegistry.findItemStack("flammpfeil.slashblade", "sphere_bladesoul", 1),
					'X',
					GameRegistry.findItemStack("flammpfeil.slashblade", "proudsoul", 1),
					'Y',
					requiredBlade
			}));
		

	}

}
