/*
 * Defines the dimension named blade and ties it to a custom special attack. An SA_5 instance is
 * stored in ItemSlashBlade.specialAttacks under key 654897, and the blade's SpecialAttackType is
 * set to that same key. The rest follows the shared path: build the stack and its NBT compound,
 * register it by name, list it as a named blade and enchant it. Then it prepares the xblades stack
 * and adds the awake-blade recipe.
 */
package Fish.mods.slashblade.black;

import Fish.mods.slashblade.SA.SA_5;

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

public class Dimension {
	public static ItemSlashBladeNamed bladeNamed;

	@SubscribeEvent
	public void init(LoadEvent.InitEvent event) {

		String name = "flammpfeil.slashblade.named.dimension";
		String requiredName = "flammpfeil.slashblade.named.xblades";

		// This key must match the SpecialAttackType written below. If one changes without the
		// other, the blade points at a different map entry.
		ItemSlashBlade.specialAttacks.put(654897, new SA_5());

		ItemStack customblade = new ItemStack(SlashBlade.bladeNamed, 1, 0);

		
		NBTTagCompound tag = new NBTTagCompound();
		// The compound is attached first, and every setter below writes into this same tag object.
		customblade.func_77982_d(tag);

		ItemSlashBladeNamed.CurrentItemName.set(tag, name);

		ItemSlashBladeNamed.CustomMaxDamage.set(tag, 200);
		ItemSlashBlade.setBaseAttackModifier(tag, 13.0F);

		ItemSlashBladeNamed.IsDefaultBewitched.set(tag, true);
		ItemSlashBlade.TextureName.set(tag, "named/dimension/dimension");
		ItemSlashBlade.ModelName.set(tag, "named/dimension/dimension");
		ItemSlashBlade.SpecialAttackType.set(tag, 654897);
		ItemSlashBlade.StandbyRenderType.set(tag, 1);

		ItemSlashBlade.KillCount.set(tag, 1000);
		ItemSlashBlade.ProudSoul.set(tag, 20000);
		ItemSlashBlade.RepairCount.set(tag, 10);
		ItemSlashBlade.AttackAmplifier.set(tag, -0.2F);
		ItemSlashBlade.BaseAttackModifier.set(tag, 9F);
		// This blade stores a non-zero color here, while Black_Blade and Dragon_Blade store 0.
		ItemSlashBlade.SummonedSwordColor.set(tag, 0x9370DB);

		// Must run before the findItemStack lookup by this name further down.
		GameRegistry.registerCustomItemStack(name, customblade);
		ItemSlashBladeNamed.NamedBlades.add(name);

		customblade.func_77966_a(Enchantment.field_77338_j, 5);
		customblade.func_77966_a(Enchantment.field_77347_r, 3);
		customblade.func_77966_a(Enchantment.field_77334_n, 2);

		ItemStack requiredBlade = GameRegistry.findItemStack("flammpfeil.slashblade", requiredName, 1);

		NBTTagCompound reqTag = ItemSlashBlade.getItemTagCompound(requiredBlade);

		// The xblades stack gets 1000 kills, 20000 proud soul and 10 repairs, the same figures
		// written into the result's tag.
		ItemSlashBlade.KillCount.set(reqTag, 1000);
		ItemSlashBlade.ProudSoul.set(reqTag, 20000);
		ItemSlashBlade.RepairCount.set(reqTag, 10);
		

		// Only one enchantment, at level 1, is put on the required stack.
		requiredBlade.func_77966_a(Enchantment.field_77347_r, 1);
					
		ItemStack dimension = GameRegistry.findItemStack("flammpfeil.slashblade", name, 1);
		
		  // Pattern XXX / A A / ZXC uses four X blocks (the whole top row plus the bottom middle),
		  // a nether star on each side of the empty centre, the required blade Z at bottom-left
		  // and a sphere_bladesoul C at bottom-right.
		  SlashBlade.addRecipe(name, new RecipeAwakeBlade(dimension, requiredBlade, new Object[] { "XXX", "A A", "ZXC", 'X', new ItemStack(Blocks.field_150484_ah), 'A', GameRegistry.findItemStack("minecraft", "nether_star", 1), 'C', GameRegistry.findItemStack("flammpfeil.slashblade", "sphere_bladesoul", 1), 'Z', requiredBlade }));
		 		  
	}
}
