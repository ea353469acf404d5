/*
 * Creates a named blade awakened from the wooden blade, and registers both the blade and its
 * recipe on init. The new stack's tag gets its name, durability, base attack, looks, special
 * attack key and summoned-sword colour, with no kill, proud soul or repair values. After
 * registration it receives two enchantments. The recipe fills all nine grid slots, with the wooden
 * blade at the centre, and takes its result from the name registered here.
 */
package Fish.mods.slashblade.black;

import Fish.mods.slashblade.SA.SA_6;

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

public class Kuma_Sakura
{
  public static ItemSlashBladeNamed bladeNamed;

  @SubscribeEvent
  public void init(LoadEvent.InitEvent event)
  {
    {
      String name = "flammpfeil.slashblade.named.kumasakura";
      // Key 123456 is stored both here and in SpecialAttackType below, so the two must change
      // together.
      ItemSlashBlade.specialAttacks.put(123456,new SA_6());
      ItemStack customblade = new ItemStack(SlashBlade.bladeNamed,1,0);
      NBTTagCompound tag = new NBTTagCompound();
      // Attaches the tag before it is filled; the setters below write into that same tag.
      customblade.func_77982_d(tag);
      ItemSlashBladeNamed.CurrentItemName.set(tag,name);
      ItemSlashBladeNamed.CustomMaxDamage.set(tag,130);
      // The base attack is written straight into the BaseAttackModifier field rather than through
      // setBaseAttackModifier.
      ItemSlashBlade.BaseAttackModifier.set(tag,9f);
      ItemSlashBladeNamed.IsDefaultBewitched.set(tag,true);
      ItemSlashBlade.TextureName.set(tag,"named/kumasakura/kumasakura");
      ItemSlashBlade.ModelName.set(tag,"named/kumasakura/kumasakura");
      ItemSlashBlade.SpecialAttackType.set(tag,123456);
      ItemSlashBlade.StandbyRenderType.set(tag,1);
      ItemSlashBlade.SummonedSwordColor.set(tag,16711680);
      // The findItemStack lookup further down uses this name for the recipe's result, so it relies
      // on this registration.
      GameRegistry.registerCustomItemStack(name,customblade);
      ItemSlashBladeNamed.NamedBlades.add(name);
      customblade.func_77966_a(Enchantment.field_77347_r, 3);
      customblade.func_77966_a(Enchantment.field_77338_j, 3);
      // The base is the wooden blade at metadata 0. No kill, proud soul or repair values are
      // written to it, unlike the black blades built from other named blades.
      ItemStack requiredBlade = new ItemStack(SlashBlade.bladeWood, 1, 0);
      ItemSlashBlade.getItemTagCompound(requiredBlade);
      ItemStack kumasakura = GameRegistry.findItemStack("flammpfeil.slashblade", name, 1);
      // Every slot is used: Q, W and E on top, then A, the required blade C and D, then Z, X and
      // S. The leaves, emerald, diamond, iron ingot and nether star are looked up by their
      // minecraft names.
      SlashBlade.addRecipe(name,new RecipeAwakeBlade(kumasakura,
              requiredBlade,
              new Object[]{"QWE",
                      "ACD",
                      "ZXS",
                      'S',new ItemStack(Blocks.field_150475_bE),
                      'Q',new ItemStack(Blocks.field_150484_ah),
                      'E',new ItemStack(Blocks.field_150339_S),
                      'W',GameRegistry.findItemStack("minecraft","leaves",1),
                      'A',GameRegistry.findItemStack("minecraft","emerald",1),
                      'D',GameRegistry.findItemStack("minecraft","diamond",1),
                      'Z',GameRegistry.findItemStack("minecraft","iron_ingot",1),
                      'X',GameRegistry.findItemStack("minecraft","nether_star",1),
                      'C',requiredBlade
              }));
    }
  }


}
