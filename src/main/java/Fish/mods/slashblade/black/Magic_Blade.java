/*
 * Sets up a named blade that is awakened from another named blade, and registers it along with its
 * recipe on init. A fresh stack's tag gets its name, durability, attack values, looks, special
 * attack key, stats and summoned-sword colour. The stack is registered and then given three
 * enchantments. The required blade is found by name, given 1000 kills, 20000 proud soul and 10
 * repairs plus one enchantment at level 1, and used as the recipe's base.
 */
package Fish.mods.slashblade.black;

import Fish.mods.slashblade.SA.SA_1;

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

public class Magic_Blade
{

  public static ItemSlashBladeNamed bladeNamed;

  @SubscribeEvent
  public void init(LoadEvent.InitEvent event)
  {
    {
      String name = "flammpfeil.slashblade.named.magicblade";
      String requiredName = "flammpfeil.slashblade.named.xblades";
      // Attack object stored under key 8888, the same number written to SpecialAttackType below.
      ItemSlashBlade.specialAttacks.put(8888,new SA_1());
      ItemStack customblade = new ItemStack(SlashBlade.bladeNamed,1,0);
      NBTTagCompound tag = new NBTTagCompound();
      // The tag is attached first, and every setter below fills it.
      customblade.func_77982_d(tag);
      ItemSlashBladeNamed.CurrentItemName.set(tag,name);
      ItemSlashBladeNamed.CustomMaxDamage.set(tag,150);
      ItemSlashBlade.setBaseAttackModifier(tag,13f);
      ItemSlashBladeNamed.IsDefaultBewitched.set(tag,true);
      ItemSlashBlade.TextureName.set(tag,"named/magicblade/magicblade");
      ItemSlashBlade.ModelName.set(tag,"named/magicblade/magicblade");
      ItemSlashBlade.SpecialAttackType.set(tag,8888);
      ItemSlashBlade.StandbyRenderType.set(tag,3);
      ItemSlashBlade.KillCount.set(tag,1000);
      ItemSlashBlade.ProudSoul.set(tag,20000);
      ItemSlashBlade.RepairCount.set(tag,10);
      ItemSlashBlade.AttackAmplifier.set(tag,-0.2f);
      ItemSlashBlade.BaseAttackModifier.set(tag,14f);
      ItemSlashBlade.SummonedSwordColor.set(tag,0);
      // The findItemStack call further down retrieves the recipe result by this name, so this
      // registration has to happen first.
      GameRegistry.registerCustomItemStack(name,customblade);
      ItemSlashBladeNamed.NamedBlades.add(name);
      // Three enchantments are added, at levels 5, 5 and 2.
      customblade.func_77966_a(Enchantment.field_77338_j, 5);
      customblade.func_77966_a(Enchantment.field_77339_k, 5);
      customblade.func_77966_a(Enchantment.field_77334_n, 2);
      // The required blade is looked up by its registered name. Its tag then gets the same kill,
      // proud soul and repair numbers as the new blade.
      ItemStack requiredBlade = GameRegistry.findItemStack("flammpfeil.slashblade", requiredName, 1);
      NBTTagCompound reqTag= ItemSlashBlade.getItemTagCompound(requiredBlade);
      ItemSlashBlade.KillCount.set(reqTag,1000);
      ItemSlashBlade.ProudSoul.set(reqTag,20000);
      ItemSlashBlade.RepairCount.set(reqTag,10);
      requiredBlade.func_77966_a(Enchantment.field_77339_k,1);
      ItemStack magicblade = GameRegistry.findItemStack("flammpfeil.slashblade", name, 1);
      // Five B nether stars surround the grid: two on top next to G, one on each side of the
      // required blade Y in the centre, and one at the bottom between Z and X. Y is the same stack
      // passed as the recipe's base.
      SlashBlade.addRecipe(name,new RecipeAwakeBlade(magicblade,
              requiredBlade,
              new Object[]{"GBB",
                      "BYB",
                      "ZBX",
                      'G',GameRegistry.findItemStack("flammpfeil.slashblade", "proudsoul", 1),
                      'B',GameRegistry.findItemStack("minecraft","nether_star",1),
                      'Z',new ItemStack(Blocks.field_150343_Z),
                      'X',GameRegistry.findItemStack("flammpfeil.slashblade", "sphere_bladesoul", 1),
                      'Y',requiredBlade
              }));
    }
  }


}
