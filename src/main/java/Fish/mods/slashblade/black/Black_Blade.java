/*
 * Defines one named blade on SlashBlade's named-blade item when the LoadEvent init event is
 * handled. It builds a stack, writes the blade's stats, looks and progress values into one NBT
 * compound, registers the stack under its name and lists it as a named blade. It then enchants the
 * new stack. Next it fetches the registered xblades stack, raises that stack's kill count, proud
 * soul and repair count, and enchants it too. Finally both stacks and a 3x3 pattern go into an
 * awake-blade recipe, whose result lookup by name depends on the registration step running earlier
 * in this method.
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

public class Black_Blade {
	public static ItemSlashBladeNamed bladeNamed;

	@SubscribeEvent
	public void init(LoadEvent.InitEvent event) {

		String name_heiren = "flammpfeil.slashblade.named.blackblade";
		String requiredName = "flammpfeil.slashblade.named.xblades";

		// Count 1 and damage value 0. The blade's identity comes from the name written into the
		// tag below, not from the item.
		ItemStack customblade = new ItemStack(SlashBlade.bladeNamed, 1, 0);

		
		NBTTagCompound tag = new NBTTagCompound();
		// The compound is attached to the stack before any value is written, and every setter
		// below targets this same tag object.
		customblade.func_77982_d(tag);

		ItemSlashBladeNamed.CurrentItemName.set(tag, name_heiren);

		ItemSlashBladeNamed.CustomMaxDamage.set(tag, 200);
		ItemSlashBlade.setBaseAttackModifier(tag, 13.0F);

		ItemSlashBladeNamed.IsDefaultBewitched.set(tag, true);
		ItemSlashBlade.TextureName.set(tag, "named/sword/pseudosword");
		ItemSlashBlade.ModelName.set(tag, "named/sword/sword");
		ItemSlashBlade.SpecialAttackType.set(tag, 6);
		ItemSlashBlade.StandbyRenderType.set(tag, 3);

		ItemSlashBlade.KillCount.set(tag, 1000);
		ItemSlashBlade.ProudSoul.set(tag, 20000);
		ItemSlashBlade.RepairCount.set(tag, 10);
		ItemSlashBlade.AttackAmplifier.set(tag, -0.2F);
		ItemSlashBlade.BaseAttackModifier.set(tag, 14.0F);
		ItemSlashBlade.SummonedSwordColor.set(tag, 0);

		// Registration must stay ahead of the findItemStack call further down, which looks the
		// blade up by this same name.
		GameRegistry.registerCustomItemStack(name_heiren, customblade);
		ItemSlashBladeNamed.NamedBlades.add(name_heiren);

		// Each call gives the new stack one Enchantment at the stated level, from 2 up to 5.
		customblade.func_77966_a(Enchantment.field_77337_m, 2);
		customblade.func_77966_a(Enchantment.field_77336_l, 3);
		customblade.func_77966_a(Enchantment.field_77338_j, 5);
		customblade.func_77966_a(Enchantment.field_77347_r, 3);
		customblade.func_77966_a(Enchantment.field_77335_o, 3);
		customblade.func_77966_a(Enchantment.field_77334_n, 2);

		ItemStack requiredBlade = GameRegistry.findItemStack("flammpfeil.slashblade", requiredName, 1);

		// The required xblades stack gets the same 1000 kills, 20000 proud soul and 10 repairs
		// that were written into the result's tag.
		NBTTagCompound reqTag = ItemSlashBlade.getItemTagCompound(requiredBlade);

		ItemSlashBlade.KillCount.set(reqTag, 1000);
		ItemSlashBlade.ProudSoul.set(reqTag, 20000);
		ItemSlashBlade.RepairCount.set(reqTag, 10);
		
		// Four of the enchantments given to the result are put on the required stack at level 1,
		// so the stack passed to the recipe carries them.
		requiredBlade.func_77966_a(Enchantment.field_77337_m, 1);
		requiredBlade.func_77966_a(Enchantment.field_77336_l, 1);
		requiredBlade.func_77966_a(Enchantment.field_77347_r, 1);
		requiredBlade.func_77966_a(Enchantment.field_77335_o, 1);
		

		ItemStack blackblade = GameRegistry.findItemStack("flammpfeil.slashblade", name_heiren, 1);
		
		  SlashBlade.addRecipe(name_heiren, new RecipeAwakeBlade(blackblade, requiredBlade, new Object[] { "SKD", "RBD", "IKD", 'K', GameRegistry.findItemStack("minecraft", "nether_star", 1), 'D', GameRegistry.findItemStack("flammpfeil.slashblade", "proudsoul", 1), 'R', new ItemStack(Blocks.field_150484_ah), 'I', new ItemStack(Blocks.field_150402_ci), 'S', GameRegistry.findItemStack("flammpfeil.slashblade", "sphere_bladesoul", 1), 'B', requiredBlade }));

		  
	}
}
