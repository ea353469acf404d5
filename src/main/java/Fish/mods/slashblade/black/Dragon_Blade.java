/*
 * Defines the dragon named blade and ties it to a custom special attack. An SA_3 instance is
 * stored in ItemSlashBlade.specialAttacks under key 2333, and that same key is written as the
 * blade's SpecialAttackType. The stack is then built, registered by name, listed as a named blade
 * and given six enchantments. The required xblades stack comes from SlashBlade.getCustomBlade and
 * gets its progress values raised before the awake-blade recipe is added.
 */
package Fish.mods.slashblade.black;

import Fish.mods.slashblade.SA.SA_3;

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

public class Dragon_Blade {
	public static ItemSlashBladeNamed bladeNamed;

	@SubscribeEvent
	public void init(LoadEvent.InitEvent event) {

		String name_dragon= "flammpfeil.slashblade.named.dragonblade";
		String requiredName = "flammpfeil.slashblade.named.xblades";

		// Key 2333 is written into SpecialAttackType below. Both values have to change together.
		ItemSlashBlade.specialAttacks.put(2333, new SA_3());

		ItemStack customblade = new ItemStack(SlashBlade.bladeNamed, 1, 0);

		
		NBTTagCompound tag = new NBTTagCompound();
		// The compound is attached first, and the setters that follow write into this same tag
		// object.
		customblade.func_77982_d(tag);

		ItemSlashBladeNamed.CurrentItemName.set(tag, name_dragon);

		ItemSlashBladeNamed.CustomMaxDamage.set(tag, 120);
		// Attack 17 with durability 120 makes this the highest-attack and lowest-durability blade
		// of the set.
		ItemSlashBlade.setBaseAttackModifier(tag, 17.0F);

		ItemSlashBladeNamed.IsDefaultBewitched.set(tag, true);
		ItemSlashBlade.TextureName.set(tag, "named/dragonblade/dragonblade");
		ItemSlashBlade.ModelName.set(tag, "named/dragonblade/dragonblade");
		ItemSlashBlade.SpecialAttackType.set(tag, 2333);
		ItemSlashBlade.StandbyRenderType.set(tag, 1);

		ItemSlashBlade.KillCount.set(tag, 1000);
		ItemSlashBlade.ProudSoul.set(tag, 20000);
		ItemSlashBlade.RepairCount.set(tag, 10);
		ItemSlashBlade.AttackAmplifier.set(tag, -0.2F);
		ItemSlashBlade.BaseAttackModifier.set(tag, 17F);
		ItemSlashBlade.SummonedSwordColor.set(tag, 0);

		GameRegistry.registerCustomItemStack(name_dragon, customblade);
		ItemSlashBladeNamed.NamedBlades.add(name_dragon);

		// Six enchantments go onto the result at levels from 2 up to 5, after registration under
		// its name.
		customblade.func_77966_a(Enchantment.field_77338_j, 5);
		
		customblade.func_77966_a(Enchantment.field_77334_n, 2);
		customblade.func_77966_a(Enchantment.field_77335_o, 3);
		customblade.func_77966_a(Enchantment.field_77347_r, 3);
		customblade.func_77966_a(Enchantment.field_77337_m, 2);
		customblade.func_77966_a(Enchantment.field_77336_l, 3);

		// Fetched through getCustomBlade rather than GameRegistry.findItemStack, unlike the other
		// blades. The reqTag writes below apply to this returned stack.
		ItemStack requiredBlade = SlashBlade.getCustomBlade(requiredName);

		NBTTagCompound reqTag = ItemSlashBlade.getItemTagCompound(requiredBlade);

		// Same 1000 kills, 20000 proud soul and 10 repairs as the result's tag. Unlike Black_Blade
		// and Dimension, no enchantments are added to the required stack.
		ItemSlashBlade.KillCount.set(reqTag, 1000);
		ItemSlashBlade.ProudSoul.set(reqTag, 20000);
		ItemSlashBlade.RepairCount.set(reqTag, 10);
		
		ItemStack dragonblade = GameRegistry.findItemStack("flammpfeil.slashblade", name_dragon, 1);
		
		 // Pattern EYU / ASD / YLY places three nether stars (Y) at the top middle and both bottom
		 // corners, and the required blade S in the centre. Single blocks E, U, A, D and L fill
		 // the other slots.
		 SlashBlade.addRecipe(name_dragon, new RecipeAwakeBlade(dragonblade, requiredBlade, new Object[] { "EYU", "ASD", "YLY", 'E', new ItemStack(Blocks.field_150380_bt), 'Y', GameRegistry.findItemStack("minecraft", "nether_star", 1), 'U', new ItemStack(Blocks.field_150426_aN), 'L', new ItemStack(Blocks.field_150377_bs), 'D', new ItemStack(Blocks.field_150371_ca), 'S', requiredBlade, 'A', new ItemStack(Blocks.field_150343_Z) }));
   		 
	}
}
