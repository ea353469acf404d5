/*
 * Defines one named blade and its awakening recipe when the slashblade init event fires. init
 * fills a fresh tag with the blade's name, stats and looks, and registers the stack under that
 * name. It then builds a base weapon carrying matching kill count, proud soul and repair count,
 * and passes both to a shaped recipe.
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

public class Soul_Blade {
	
	public static ItemSlashBladeNamed bladeNamed;
	
	
	@SubscribeEvent
	public void init(LoadEvent.InitEvent event) {

		String name = "flammpfeil.slashblade.named.soulb";
		
		ItemStack customblade = new ItemStack(SlashBlade.bladeNamed,1,0) ;
		NBTTagCompound tag = new NBTTagCompound();
		// The tag is attached before any setter runs, and every write below goes into this same
		// tag object.
		customblade.func_77982_d(tag);
		
		ItemSlashBladeNamed.CurrentItemName.set(tag, name);
		ItemSlashBladeNamed.CustomMaxDamage.set(tag, 40);
		ItemSlashBlade.setBaseAttackModifier(tag, 7.0f);
		ItemSlashBladeNamed.IsDefaultBewitched.set(tag, true);
		ItemSlashBlade.TextureName.set(tag, "named/latent/latent");
		ItemSlashBlade.ModelName.set(tag, "named/latent/latent");
		ItemSlashBlade.SpecialAttackType.set(tag, 0);
		ItemSlashBlade.StandbyRenderType.set(tag, 1);
		ItemSlashBlade.KillCount.set(tag, 540);
		ItemSlashBlade.ProudSoul.set(tag, 600);
		ItemSlashBlade.RepairCount.set(tag, 3);
		ItemSlashBlade.AttackAmplifier.set(tag, -0.2f);
		ItemSlashBlade.BaseAttackModifier.set(tag, 7.0f);
		ItemSlashBlade.SummonedSwordColor.set(tag, 0xFFFFFFFF);

		
		// The name must match the findItemStack lookup below, which runs after this line so that
		// the entry already exists.
		GameRegistry.registerCustomItemStack(name, customblade);
		ItemSlashBladeNamed.NamedBlades.add(name);
		
		customblade.func_77966_a(Enchantment.field_77347_r, 3);
		
		// The input is a plain base weapon with damage 0, holding the same 540, 600 and 3 that the
		// result gets.
		ItemStack requiredBlade = new ItemStack(SlashBlade.weapon,1,0) ;
		NBTTagCompound reqTag = ItemSlashBlade.getItemTagCompound(requiredBlade);
		ItemSlashBlade.KillCount.set(reqTag, 540);
		ItemSlashBlade.ProudSoul.set(reqTag, 600);
		ItemSlashBlade.RepairCount.set(reqTag, 3);
		requiredBlade.func_77966_a(Enchantment.field_77347_r, 3);
		
		
		ItemStack soulblade = GameRegistry.findItemStack("flammpfeil.slashblade", name, 1);
		// Grid: six O round the edges, E at top and bottom centre, and the prepared blade Y in the
		// middle.
		SlashBlade.addRecipe(name, 
			new RecipeAwakeBlade(soulblade,requiredBlade ,
				new Object[]{
					"OEO", 
					"OYO", 
					"OEO",
					'E',
					GameRegistry.findItemStack("minecraft", "lava_bucket", 1),
					'O',
					new ItemStack(Blocks.field_150343_Z),
					'Y',
					requiredBlade
			}));
		
		
	}
	
}
