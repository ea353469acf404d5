/*
 * Registers a named blade with its own special attack and an awakening recipe that uses up another
 * named blade. On the init event it adds SA_7 under a key and builds the blade's tag pointing at
 * that key. It then registers the stack, looks up the purpleblade entry as the required input and
 * builds the recipe.
 */
package Fish.mods.slashblade.black;

import Fish.mods.slashblade.SA.SA_7;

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

public class Vitex {
	
	public static ItemSlashBladeNamed bladeNamed;
	
	
	@SubscribeEvent
	public void init(LoadEvent.InitEvent event) {
		

		String name = "flammpfeil.slashblade.named.vitex";
		String requiredName = "flammpfeil.slashblade.named.purpleblade";
		
		// The key must equal the SpecialAttackType written below, which is how the blade selects
		// SA_7.
		ItemSlashBlade.specialAttacks.put(11111111, new SA_7());
		
		ItemStack customblade = new ItemStack(SlashBlade.bladeNamed,1,0) ;
		NBTTagCompound tag = new NBTTagCompound();
		customblade.func_77982_d(tag);
		
		ItemSlashBladeNamed.CurrentItemName.set(tag, name);
		ItemSlashBladeNamed.CustomMaxDamage.set(tag, 1500);
		ItemSlashBlade.BaseAttackModifier.set(tag, 10.0f);
		ItemSlashBladeNamed.IsDefaultBewitched.set(tag, true);
		ItemSlashBlade.TextureName.set(tag, "named/vitex/vitex");
		ItemSlashBlade.ModelName.set(tag, "named/vitex/vitex");
		ItemSlashBlade.SpecialAttackType.set(tag, 11111111);
		ItemSlashBlade.StandbyRenderType.set(tag, 1);
		ItemSlashBlade.KillCount.set(tag, 1000);
		ItemSlashBlade.ProudSoul.set(tag, 20000);
		ItemSlashBlade.RepairCount.set(tag, 10);
		ItemSlashBlade.SummonedSwordColor.set(tag, 0x856363);

		
		GameRegistry.registerCustomItemStack(name, customblade);
		ItemSlashBladeNamed.NamedBlades.add(name);

		
		// Two enchantments, at levels 2 and 3, are added only after the stack was registered.
		customblade.func_77966_a(Enchantment.field_77347_r, 2);
		customblade.func_77966_a(Enchantment.field_92091_k, 3);
		
		// The purpleblade entry must already be registered when this runs, because it is looked up
		// by name rather than built here.
		ItemStack requiredBlade = GameRegistry.findItemStack("flammpfeil.slashblade", requiredName, 1);
		NBTTagCompound reqTag = ItemSlashBlade.getItemTagCompound(requiredBlade);
		ItemSlashBlade.KillCount.set(reqTag, 1000);
		ItemSlashBlade.ProudSoul.set(reqTag, 20000);
		ItemSlashBlade.RepairCount.set(reqTag, 10);
		// The result gets this enchantment at level 3; the input needs it at level 1.
		requiredBlade.func_77966_a(Enchantment.field_92091_k, 1);
		
		
		ItemStack vitex = GameRegistry.findItemStack("flammpfeil.slashblade", name, 1);
		// Grid counts: one Z, four X, three C, and the prepared blade S in the centre.
		SlashBlade.addRecipe(name, 
			new RecipeAwakeBlade(vitex,requiredBlade , 
				new Object[]{
					"ZXC", 
					"XSX", 
					"CXC",
					'Z',
					new ItemStack(Blocks.field_150343_Z),
					'X',
					GameRegistry.findItemStack("minecraft", "cactus", 1),
					'C',
					GameRegistry.findItemStack("minecraft", "nether_star", 1),
					'S',
					requiredBlade
			}));

	}

}
