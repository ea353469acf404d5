/*
 * Registers a named blade whose awakening starts from the plain base weapon item. A new stack's
 * tag receives its name, durability, attack values, looks, special attack key and stats. The stack
 * is registered by name, then enchanted at levels 5, 2 and 3. A base weapon stack gets the same
 * kill, proud soul and repair values and the same three enchantments, and it becomes the base of a
 * recipe whose result is fetched by the registered name.
 */
package Fish.mods.slashblade.black;

import Fish.mods.slashblade.SA.SA_8;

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

public class King_Blade
{
	public static ItemSlashBladeNamed bladeNamed;

	@SubscribeEvent
	public void init(LoadEvent.InitEvent event)
	{
		String name = "flammpfeil.slashblade.named.kingblade";
		{

			// Stores the attack configured with 1.5f, 10, true and the Iai combo under key 23345.
			// The SpecialAttackType value set below repeats that key.
			ItemSlashBlade.specialAttacks.put(23345,new SA_8(1.5f,10,true, ItemSlashBlade.ComboSequence.Iai));
			ItemStack customblade = new ItemStack(SlashBlade.bladeNamed, 1, 0);
			NBTTagCompound tag = new NBTTagCompound();
			// The tag is attached before it is filled, so the setters that follow all write into
			// it.
			customblade.func_77982_d(tag);

			ItemSlashBladeNamed.CurrentItemName.set(tag,name);
			ItemSlashBladeNamed.CustomMaxDamage.set(tag,500);
			ItemSlashBlade.setBaseAttackModifier(tag,10f);
			ItemSlashBladeNamed.IsDefaultBewitched.set(tag,true);
			ItemSlashBlade.TextureName.set(tag,"named/kingblade/kingblade");
			ItemSlashBlade.ModelName.set(tag,"named/kingblade/kingblade");
			ItemSlashBlade.SpecialAttackType.set(tag,23345);
			ItemSlashBlade.StandbyRenderType.set(tag,1);
			ItemSlashBlade.KillCount.set(tag,200);
			ItemSlashBlade.ProudSoul.set(tag,1000);
			ItemSlashBlade.RepairCount.set(tag,3);
			ItemSlashBlade.AttackAmplifier.set(tag,-0.2f);
			ItemSlashBlade.BaseAttackModifier.set(tag,10f);

			// Must run before the findItemStack call below, which looks up the result by this same
			// name.
			GameRegistry.registerCustomItemStack(name,customblade);

			ItemSlashBladeNamed.NamedBlades.add(name);

			customblade.func_77966_a(Enchantment.field_77338_j, 5);
			customblade.func_77966_a(Enchantment.field_77334_n, 2);
			customblade.func_77966_a(Enchantment.field_77347_r, 3);
			// Unlike blades that require another named blade, the base here is the plain
			// SlashBlade weapon at metadata 0. It is given 200 kills, 1000 proud soul and 3
			// repairs to match the new blade.
			ItemStack requiredBlade = new ItemStack(SlashBlade.weapon, 1, 0);
			NBTTagCompound reqTag = ItemSlashBlade.getItemTagCompound(requiredBlade);
			ItemSlashBlade.KillCount.set(reqTag, 200);
			ItemSlashBlade.ProudSoul.set(reqTag, 1000);
			ItemSlashBlade.RepairCount.set(reqTag, 3);
			requiredBlade.func_77966_a(Enchantment.field_77338_j, 5);
			requiredBlade.func_77966_a(Enchantment.field_77334_n, 2);
			requiredBlade.func_77966_a(Enchantment.field_77347_r, 3);
			ItemStack kingblade = GameRegistry.findItemStack("flammpfeil.slashblade", name, 1);
			// The grid has three E blocks on top, then S, the required blade and S across the
			// middle, then three E blocks below. The required stack is used both as the base and
			// as key A in the centre.
			SlashBlade.addRecipe(name,new RecipeAwakeBlade(kingblade,
					requiredBlade,
					new Object[]{"EEE",
							"SAS",
							"EEE",
							'E', new ItemStack(Blocks.field_150484_ah),
							'A', requiredBlade,
							'S', new ItemStack(Blocks.field_150343_Z),
					}));
		}
	}

}
