/*
 * Registers a named blade made from the plain base weapon, and adds the awakening recipe for it on
 * init. The new stack's tag gets its name, durability, base attack, looks, special attack key and
 * summoned-sword colour. It is registered by name and then given a single enchantment. The recipe
 * ingredients are looked up into locals first and then placed in a grid that leaves three slots
 * empty.
 */
package Fish.mods.slashblade.black;

import Fish.mods.slashblade.SA.SA_4;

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

public class Purples_Blade
{
  public static ItemSlashBladeNamed bladeNamed;

  @SubscribeEvent
  public void init(LoadEvent.InitEvent event)
  {
    {
      String name = "flammpfeil.slashblade.named.purpleblade";
      // Key 99999 must match the SpecialAttackType value written to the tag below.
      ItemSlashBlade.specialAttacks.put(99999,new SA_4());
      ItemStack customblade = new ItemStack(SlashBlade.bladeNamed,1,0);
      NBTTagCompound tag = new NBTTagCompound();
      // The tag is attached before it is filled, so every later setter writes into this tag.
      customblade.func_77982_d(tag);
      ItemSlashBladeNamed.CurrentItemName.set(tag,name);
      ItemSlashBladeNamed.CustomMaxDamage.set(tag,2000);
      ItemSlashBlade.BaseAttackModifier.set(tag,4f);
      ItemSlashBladeNamed.IsDefaultBewitched.set(tag,true);
      ItemSlashBlade.TextureName.set(tag,"named/purplesblade/purplesblade");
      ItemSlashBlade.ModelName.set(tag,"named/purplesblade/purplesblade");
      ItemSlashBlade.SpecialAttackType.set(tag,99999);
      ItemSlashBlade.StandbyRenderType.set(tag,1);
      ItemSlashBlade.SummonedSwordColor.set(tag,8741731);
      // Registering here lets the findItemStack lookup below find the result stack by the same
      // name.
      GameRegistry.registerCustomItemStack(name,customblade);
      ItemSlashBladeNamed.NamedBlades.add(name);
      customblade.func_77966_a(Enchantment.field_77347_r, 2);
      // The base is the plain weapon at metadata 0. No stats are written to it, so only the stack
      // itself is handed to the recipe.
      ItemStack requiredBlade = new ItemStack(SlashBlade.weapon, 1, 0);
      ItemSlashBlade.getItemTagCompound(requiredBlade);
      ItemStack purples_blade = GameRegistry.findItemStack("flammpfeil.slashblade", name, 1);
      ItemStack sphere_bladesoul = GameRegistry.findItemStack("flammpfeil.slashblade", "sphere_bladesoul", 1);
      ItemStack ingot_bladesoul = GameRegistry.findItemStack("flammpfeil.slashblade", "ingot_bladesoul", 1);
      ItemStack string = GameRegistry.findItemStack("minecraft", "string", 1);
      // The rows read Z X C, then X C and a blank, then V B and a blank. Sphere X and ingot C each
      // appear twice along a diagonal, and the required blade V sits bottom-left with string B
      // beside it.
      SlashBlade.addRecipe(name,new RecipeAwakeBlade(purples_blade,
              requiredBlade,
              new Object[]{"ZXC",
                      "XC ",
                      "VB ",
                      'Z',new ItemStack(Blocks.field_150343_Z),
                      'X',sphere_bladesoul,
                      'C', ingot_bladesoul,
                      'B',string,
                      'V',requiredBlade
              }));
    }
  }

}
