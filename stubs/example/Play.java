// The example: it plays the hosts' part (the mod loader, SlashBlade's crafting grid, a world and a
// player's special attack) around the mod. It is not part of the mod.
package example;

import Fish.mods.slashblade.DeadWork;
import Fish.mods.slashblade.SA.entity.EntityNoFireLightningBolt;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mods.flammpfeil.slashblade.EntityDrive;
import mods.flammpfeil.slashblade.ItemSlashBlade;
import mods.flammpfeil.slashblade.ItemSlashBladeNamed;
import mods.flammpfeil.slashblade.RecipeAwakeBlade;
import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.ability.StylishRankManager;
import mods.flammpfeil.slashblade.entity.EntityWitherSword;
import mods.flammpfeil.slashblade.specialattack.SpecialAttackBase;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/** Usage: {@code <client|server> [blade name] [stylish rank] [zombie distance ...]} */
public class Play {

    public static void main(String[] args) throws Exception {
        String sideName = args.length > 0 ? args[0] : "";
        if (!sideName.equals("client") && !sideName.equals("server")) {
            fail("the side must be client or server, not '" + sideName + "'");
        }
        List<String> order = Loader.load(sideName.equals("client") ? Side.CLIENT : Side.SERVER, SlashBlade.class, DeadWork.class);
        RecipeAwakeBlade recipe = args.length > 1 ? SlashBlade.recipes.get(args[1]) : null;
        if (args.length > 1 && recipe == null) fail("unknown blade name '" + args[1] + "'");

        System.out.println("proxy: " + DeadWork.proxy.getClass().getName());
        System.out.println("mods in load order: " + String.join(", ", order));
        for (EntityRegistry.Registration entity : EntityRegistry.registered) {
            System.out.println("entity: " + entity.modId + ":" + entity.name + " id " + entity.id);
        }
        if (GameRegistry.findItemStack(DeadWork.MODID, "astral", 1) != null) System.out.println("item: Pseudo:astral");

        for (String name : ItemSlashBladeNamed.NamedBlades) {
            ItemStack blade = SlashBlade.getCustomBlade(name);
            NBTTagCompound tag = blade.func_77978_p();
            System.out.printf("%s: max damage %d, base attack %s, special attack %d, kills %d, proud soul %d, repairs %d, sword colour %d, enchantments %s%n",
                    name, ItemSlashBladeNamed.CustomMaxDamage.get(tag), ItemSlashBlade.BaseAttackModifier.get(tag),
                    ItemSlashBlade.SpecialAttackType.get(tag), ItemSlashBlade.KillCount.get(tag), ItemSlashBlade.ProudSoul.get(tag),
                    ItemSlashBlade.RepairCount.get(tag), ItemSlashBlade.SummonedSwordColor.get(tag), EnchantmentHelper.getEnchantments(blade));
        }
        if (recipe == null) return;

        // The crafting grid, filled from the recipe's own ingredients.
        ItemStack[] grid = new ItemStack[9];
        int requiredSlot = -1;
        // Minecraft fills the grid from what the player places; here each slot takes a copy of the
        // recipe's own ingredient, so the grid is built to match.
        for (int slot = 0; slot < 9; slot++) {
            ItemStack ingredient = recipe.getIngredient(slot);
            if (ingredient != null && ingredient == recipe.getRequiredBlade()) requiredSlot = slot;
            grid[slot] = ingredient == null ? null : ingredient.func_77946_l();
        }
        ItemStack stack = recipe.getResult();
        NBTTagCompound tag = ItemSlashBlade.getItemTagCompound(stack);
        System.out.println("grid matches: " + recipe.matches(grid) + ", result " + ItemSlashBladeNamed.CurrentItemName.get(tag));
        if (requiredSlot >= 0) {
            NBTTagCompound required = grid[requiredSlot].func_77978_p();
            ItemSlashBlade.KillCount.set(required, ItemSlashBlade.KillCount.get(required) - 1);
            System.out.println("required blade one kill short, grid matches: " + recipe.matches(grid));
        }

        // A server world: the player at (0, 64, 0) facing +z, zombies along +z.
        World world = new World(false);
        EntityPlayer player = new EntityPlayer(world);
        player.func_70012_b(0, 64, 0, 0, 0);
        world.func_72838_d(player);
        StylishRankManager.setStylishRank(player, args.length > 2 ? Integer.parseInt(args[2]) : 0);
        List<EntityZombie> zombies = new ArrayList<>();
        String[] distances = args.length > 3 ? Arrays.copyOfRange(args, 3, args.length) : new String[] {"2", "6", "10"};
        for (String distance : distances) {
            EntityZombie zombie = new EntityZombie(world);
            zombie.func_70012_b(0, 64, Double.parseDouble(distance), 0, 0);
            world.func_72838_d(zombie);
            zombies.add(zombie);
        }

        int soulBefore = ItemSlashBlade.ProudSoul.get(tag);
        int type = ItemSlashBlade.SpecialAttackType.get(tag);
        SpecialAttackBase attack = ItemSlashBlade.specialAttacks.get(type);
        if (attack == null) {
            System.out.println("special attack " + type + " is one of SlashBlade's own: the stand-in has none");
        } else {
            System.out.println("special attack: " + attack);
            // The attack is called once, directly, without the player's input that starts it in
            // the game.
            attack.doSpacialAttack(stack, player);
        }
        List<Entity> spawned = new ArrayList<>(world.weatherEffects);
        spawned.addAll(world.loadedEntities);
        spawned.remove(player);
        spawned.removeAll(zombies);
        // Three ticks are all the world gets; a Minecraft server keeps ticking twenty times a
        // second.
        for (int i = 0; i < 3; i++) world.tick();

        for (EntityZombie zombie : zombies) {
            System.out.printf("zombie at %s: health %s%n", zombie.field_70161_v, zombie.func_110143_aJ());
        }
        Map<String, Integer> kinds = new LinkedHashMap<>();
        for (Entity entity : spawned) kinds.merge(describe(entity), 1, Integer::sum);
        for (Map.Entry<String, Integer> kind : kinds.entrySet()) System.out.println("spawned: " + kind.getValue() + " x " + kind.getKey());
        System.out.println("proud soul: " + soulBefore + " -> " + ItemSlashBlade.ProudSoul.get(tag));
        System.out.println("stack damage: " + stack.damage);
        System.out.println("combo sequence: " + (ItemSlashBlade.getComboSequence(tag) == null ? "none" : ItemSlashBlade.getComboSequence(tag)));
        for (PotionEffect effect : player.activePotionEffects) {
            System.out.println("player effect: id " + effect.id + ", duration " + effect.duration + ", amplifier " + effect.amplifier);
        }
    }

    private static String describe(Entity entity) {
        String kind = entity.getClass().getSimpleName();
        if (entity instanceof EntityDrive) return kind + ", damage " + ((EntityDrive) entity).damage;
        if (entity instanceof EntityWitherSword) return kind + ", damage " + ((EntityWitherSword) entity).damage;
        if (entity instanceof EntityNoFireLightningBolt) return kind + ", damage " + ((EntityNoFireLightningBolt) entity).damage;
        return kind;
    }

    private static void fail(String message) {
        System.err.println("error: " + message);
        System.exit(2);
    }
}
