// Stand-in for SlashBlade's mods.flammpfeil.slashblade.SlashBlade, not the real mod class.
package mods.flammpfeil.slashblade;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

import mods.flammpfeil.slashblade.named.event.LoadEvent;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

@Mod(modid = SlashBlade.modid, name = "SlashBlade", version = "stand-in")
public class SlashBlade {
    public static final String modid = "flammpfeil.slashblade";

    public static EventBus InitEventBus;
    public static ItemSlashBlade weapon;
    public static ItemSlashBlade bladeWood;
    public static ItemSlashBladeNamed bladeNamed;
    // The awakening recipes, by key, for the host's crafting.
    public static final Map<String, RecipeAwakeBlade> recipes = new LinkedHashMap<>();

    /** Starts the blades, attacks and recipes afresh, so a second load in one run starts clean. */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        InitEventBus = new EventBus();
        ItemSlashBladeNamed.NamedBlades.clear();
        ItemSlashBlade.specialAttacks.clear();
        recipes.clear();
        weapon = new ItemSlashBlade();
        bladeWood = new ItemSlashBlade();
        bladeNamed = new ItemSlashBladeNamed();
        GameRegistry.registerItem(weapon, "weapon");
        GameRegistry.registerItem(bladeWood, "bladeWood");
        GameRegistry.registerItem(bladeNamed, "bladeNamed");
        for (String name : new String[] {"proudsoul", "sphere_bladesoul", "ingot_bladesoul"}) {
            GameRegistry.registerItem(new Item(), name);
        }
    }

    /** The blades register here, while SlashBlade is the active mod. */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        InitEventBus.post(new LoadEvent.InitEvent());
    }

    public static void addRecipe(String key, RecipeAwakeBlade recipe) {
        recipes.put(key, recipe);
    }

    public static ItemStack getCustomBlade(String name) {
        return GameRegistry.findItemStack(modid, name, 1);
    }
}
