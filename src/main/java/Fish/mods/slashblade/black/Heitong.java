/*
 * Defines and registers a named blade and its awakening recipe when the init event arrives. The
 * blade's tag is filled with its name, durability, attack values, looks, special attack key, stats
 * and summoned-sword colour. It is then registered by name and given six enchantments. A separate
 * named blade, looked up by name, gets matching kill, proud soul and repair values and becomes the
 * base of the recipe. The recipe's result is fetched by the name registered here.
 */
package Fish.mods.slashblade.black;

import Fish.mods.slashblade.SA.SA_11;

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

public class Heitong
{
  public static ItemSlashBladeNamed bladeNamed;

  @SubscribeEvent
  public void init(LoadEvent.InitEvent event)
  {
    {
      String name = "flammpfeil.slashblade.named.heitong";
      String requiredName = "flammpfeil.slashblade.named.blackblade";
      // Key 65489747 ties this attack object to the SpecialAttackType value set on the tag below,
      // so both must carry the same number.
      ItemSlashBlade.specialAttacks.put(65489747,new SA_11());
      ItemStack customblade = new ItemStack(SlashBlade.bladeNamed,1,0);
      NBTTagCompound tag = new NBTTagCompound();
      // Attaches the empty tag first; every later setter fills this same tag.
      customblade.func_77982_d(tag);
      ItemSlashBladeNamed.CurrentItemName.set(tag,name);
      ItemSlashBladeNamed.CustomMaxDamage.set(tag,200);
      ItemSlashBlade.setBaseAttackModifier(tag,15f);
      ItemSlashBladeNamed.IsDefaultBewitched.set(tag,true);
      ItemSlashBlade.TextureName.set(tag,"named/heitong/heitong");
      // The model path points at the sange model, while the texture path uses heitong's own
      // folder.
      ItemSlashBlade.ModelName.set(tag,"named/sange/sange");
      ItemSlashBlade.SpecialAttackType.set(tag,65489747);
      ItemSlashBlade.StandbyRenderType.set(tag,1);
      ItemSlashBlade.KillCount.set(tag,2000);
      ItemSlashBlade.ProudSoul.set(tag,40000);
      ItemSlashBlade.RepairCount.set(tag,15);
      ItemSlashBlade.AttackAmplifier.set(tag,-0.2f);
      ItemSlashBlade.BaseAttackModifier.set(tag,15f);
      ItemSlashBlade.SummonedSwordColor.set(tag,1);
      // Registration must come before the findItemStack lookup of the same name further down,
      // which supplies the recipe's result.
      GameRegistry.registerCustomItemStack(name,customblade);
      ItemSlashBladeNamed.NamedBlades.add(name);
      customblade.func_77966_a(Enchantment.field_77337_m, 2);
      customblade.func_77966_a(Enchantment.field_77336_l, 3);
      customblade.func_77966_a(Enchantment.field_77338_j, 5);
      customblade.func_77966_a(Enchantment.field_77347_r, 3);
      customblade.func_77966_a(Enchantment.field_77335_o, 3);
      customblade.func_77966_a(Enchantment.field_77334_n, 2);
      // The base blade is found by registered name rather than built from an item. It then
      // receives the same 2000 kills, 40000 proud soul and 15 repairs as the new blade, but no
      // enchantments.
      ItemStack requiredBlade = GameRegistry.findItemStack("flammpfeil.slashblade", requiredName, 1);
      NBTTagCompound reqTag = ItemSlashBlade.getItemTagCompound(requiredBlade);
      ItemSlashBlade.KillCount.set(reqTag,2000);
      ItemSlashBlade.ProudSoul.set(reqTag,40000);
      ItemSlashBlade.RepairCount.set(reqTag,15);
      ItemStack heitong = GameRegistry.findItemStack("flammpfeil.slashblade", name, 1);
      // The grid has a row of three X blocks, then a nether star on each side of the required
      // blade, then three more X blocks. The required stack appears both as the base argument and
      // as key S in the centre.
      SlashBlade.addRecipe(name,new RecipeAwakeBlade(heitong,
              requiredBlade,
              new Object[]{"XXX",
                      "ASA",
                      "XXX",
                      'X', new ItemStack(Blocks.field_150484_ah),
                      'A', GameRegistry.findItemStack("minecraft", "nether_star", 1),
                      'S', requiredBlade
              }));
    }
  }

}
