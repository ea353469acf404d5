/*
 * Defines a plain named blade on the named-blade item when the LoadEvent init event is handled. A
 * fresh stack gets a new NBT compound holding its durability, attack, texture and model, and is
 * then registered by name and added to the named-blade list. An awake-blade recipe made from a
 * block, a stick and a proud soul produces it, with the xblades stack as the required blade.
 */
package Fish.mods.slashblade.black;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import mods.flammpfeil.slashblade.ItemSlashBlade;
import mods.flammpfeil.slashblade.ItemSlashBladeNamed;
import mods.flammpfeil.slashblade.RecipeAwakeBlade;
import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.named.event.LoadEvent;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class Blade3 {

	public static ItemSlashBladeNamed bladeNamed;

	@SubscribeEvent
	public void init(LoadEvent.InitEvent event) {

		String name = "flammpfeil.slashblade.named.blade3";
		String requiredName = "flammpfeil.slashblade.named.xblades";
		

		ItemStack customblade = new ItemStack(SlashBlade.bladeNamed, 1, 0);

		
		NBTTagCompound tag = new NBTTagCompound();
		customblade.func_77982_d(tag);

		ItemSlashBladeNamed.CurrentItemName.set(tag, name);

		// Durability 131 and attack 5 are the lowest figures among Blade1, Blade2 and Blade3,
		// which use the same layout.
		ItemSlashBladeNamed.CustomMaxDamage.set(tag, 131);
		ItemSlashBlade.setBaseAttackModifier(tag, 5.0F);

		ItemSlashBladeNamed.IsDefaultBewitched.set(tag, true);
		ItemSlashBlade.TextureName.set(tag, "named/blade/blade3");
		ItemSlashBlade.ModelName.set(tag, "named/blade/blade");
		ItemSlashBlade.SpecialAttackType.set(tag, 0);
		ItemSlashBlade.StandbyRenderType.set(tag, 3);

		ItemSlashBlade.AttackAmplifier.set(tag, -0.2F);
		ItemSlashBlade.BaseAttackModifier.set(tag, 5.0F);
		 

		GameRegistry.registerCustomItemStack(name, customblade);
		ItemSlashBladeNamed.NamedBlades.add(name);

		ItemStack requiredBlade = GameRegistry.findItemStack("flammpfeil.slashblade", requiredName, 1);

		ItemSlashBlade.getItemTagCompound(requiredBlade);

		
		
		// Looked up by the name registered above, so this call has to stay after
		// registerCustomItemStack.
		ItemStack blade3 = GameRegistry.findItemStack("flammpfeil.slashblade", name, 1);
		
		  // Pattern " X ", " X ", " FK" stacks two of the block X in the middle column above a
		  // stick, with a proud soul to the right of the stick. Spaces mark empty slots.
		  SlashBlade.addRecipe(name, new RecipeAwakeBlade(blade3, requiredBlade, new Object[] { " X ", " X ", " FK", 'F', GameRegistry.findItemStack("minecraft", "stick", 1), 'X', new ItemStack(Blocks.field_150347_e), 'K', GameRegistry.findItemStack("flammpfeil.slashblade", "proudsoul", 1) }));
		  
	}
}
