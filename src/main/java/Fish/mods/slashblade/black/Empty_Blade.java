/*
 * Builds one named blade and the recipe that awakens it whenever the init event reaches this
 * handler. A new stack gets an NBT tag with its name, durability, attack values, texture and model
 * paths, special attack key and stats. That stack is then registered by name and enchanted. A
 * second stack is taken from another named blade, given the same kill, proud soul and repair
 * values plus most of the same enchantments, and becomes the base of the awakening recipe. The
 * recipe's result is looked up by the name registered earlier.
 */
package Fish.mods.slashblade.black;

import Fish.mods.slashblade.SA.SA_9;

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

public class Empty_Blade
{
	public static ItemSlashBladeNamed bladeNamed;

	@SubscribeEvent
	public void init(LoadEvent.InitEvent event)
	{
		String name = "flammpfeil.slashblade.named.emptyblade";
		{
			// Puts the attack object under the int key 111222333, and the SpecialAttackType value
			// written below uses the same key. The two numbers must be changed together.
			ItemSlashBlade.specialAttacks.put(111222333,new SA_9());
			ItemStack customblade = new ItemStack(SlashBlade.bladeNamed, 1, 0);
			NBTTagCompound tag = new NBTTagCompound();
			// The tag is handed to the stack before any field is set, and every setter below
			// writes into this same tag object.
			customblade.func_77982_d(tag);

			ItemSlashBladeNamed.CurrentItemName.set(tag,name);
			ItemSlashBladeNamed.CustomMaxDamage.set(tag,100);
			ItemSlashBlade.setBaseAttackModifier(tag,16f);
			ItemSlashBladeNamed.IsDefaultBewitched.set(tag,true);
			ItemSlashBlade.TextureName.set(tag,"named/emptyblade/emptyblade");
			ItemSlashBlade.ModelName.set(tag,"named/emptyblade/emptyblade");
			ItemSlashBlade.SpecialAttackType.set(tag,111222333);
			ItemSlashBlade.StandbyRenderType.set(tag,1);
			ItemSlashBlade.KillCount.set(tag,1200);
			ItemSlashBlade.ProudSoul.set(tag,18000);
			ItemSlashBlade.RepairCount.set(tag,10);
			ItemSlashBlade.AttackAmplifier.set(tag,-0.2f);
			ItemSlashBlade.BaseAttackModifier.set(tag,16f);
			ItemSlashBlade.SummonedSwordColor.set(tag,0);

			// Registers the tagged stack under the name. The findItemStack lookup further down
			// uses that name, so it depends on this call having run first.
			GameRegistry.registerCustomItemStack(name,customblade);

			ItemSlashBladeNamed.NamedBlades.add(name);

			// Each call adds one Enchantment constant at the given level. The six levels here are
			// 5, 2, 3, 3, 2 and 1, and all are added after registration.
			customblade.func_77966_a(Enchantment.field_77338_j, 5);
			customblade.func_77966_a(Enchantment.field_77334_n, 2);
			customblade.func_77966_a(Enchantment.field_77335_o, 3);
			customblade.func_77966_a(Enchantment.field_77347_r, 3);
			customblade.func_77966_a(Enchantment.field_77337_m, 2);
			customblade.func_77966_a(Enchantment.field_77330_e, 1);
			// The base blade is fetched as another named blade. It then gets the same 1200 kills,
			// 18000 proud soul and 10 repairs as the new blade, and five of the six enchantments
			// are repeated on it.
			ItemStack requiredBlade = SlashBlade.getCustomBlade("flammpfeil.slashblade.named.soulb");
			NBTTagCompound reqTag = ItemSlashBlade.getItemTagCompound(requiredBlade);
			ItemSlashBlade.KillCount.set(reqTag, 1200);
			ItemSlashBlade.ProudSoul.set(reqTag, 18000);
			ItemSlashBlade.RepairCount.set(reqTag, 10);
			requiredBlade.func_77966_a(Enchantment.field_77338_j, 5);
			requiredBlade.func_77966_a(Enchantment.field_77334_n, 2);
			requiredBlade.func_77966_a(Enchantment.field_77335_o, 3);
			requiredBlade.func_77966_a(Enchantment.field_77337_m, 2);
			requiredBlade.func_77966_a(Enchantment.field_77330_e, 1);
			ItemStack emptyblade = GameRegistry.findItemStack("flammpfeil.slashblade", name, 1);
			// The pattern rows read top to bottom: A and S, then S, Z and Y, then Y and R, where a
			// space means an empty slot. R is the required blade itself, so one stack serves as
			// both the recipe's base blade and the bottom-right ingredient.
			SlashBlade.addRecipe(name,new RecipeAwakeBlade(emptyblade,
					requiredBlade,
					new Object[]{"AS ","SZY"," YR",
							'A', new ItemStack(Blocks.field_150343_Z),
							'Y',GameRegistry.findItemStack("flammpfeil.slashblade","proudsoul",1),
							'Z',GameRegistry.findItemStack("flammpfeil.slashblade", "sphere_bladesoul", 1),
							'R',requiredBlade,
							'S',GameRegistry.findItemStack("minecraft", "nether_star", 1)}));
		}
	}

}
