/*
 * Checks how DeadWork loads next to SlashBlade. It covers which proxy each side gets, which entity
 * and item are registered, and that loading without SlashBlade is refused. It also checks that the
 * named blades and awakening recipes carry their own values. Each test loads the mods itself
 * before it reads any registry. The recipe tests build a crafting grid from a recipe's own
 * ingredients with grid and requiredSlot, then spoil one property of that grid and expect matches
 * to turn false.
 */
package Fish.mods.slashblade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import Fish.mods.slashblade.SA.entity.EntityNoFireLightningBolt;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import mods.flammpfeil.slashblade.ItemSlashBlade;
import mods.flammpfeil.slashblade.ItemSlashBladeNamed;
import mods.flammpfeil.slashblade.RecipeAwakeBlade;
import mods.flammpfeil.slashblade.SlashBlade;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import org.junit.Test;

public class DeadWorkTest {

	/**
	 * Prefix shared by every named blade key; the tests append the short name, so "xblades"
	 * becomes flammpfeil.slashblade.named.xblades.
	 */
	private static final String NAMED = "flammpfeil.slashblade.named.";

	private static void load(Side side) throws Exception {
		// SlashBlade is passed before DeadWork; loadWithoutSlashBladeIsRefused shows DeadWork will
		// not load without it.
		Loader.load(side, SlashBlade.class, DeadWork.class);
	}

	@Test
	public void serverLoadSetsInstanceProxyAndBoltEntity() throws Exception {
		load(Side.SERVER);
		assertNotNull(DeadWork.instance);
		assertSame(CommonProxy.class, DeadWork.proxy.getClass());
		// Exactly one entity registration is expected, the bolt, under mod id Pseudo with id 3.
		assertEquals(1, EntityRegistry.registered.size());
		EntityRegistry.Registration bolt = EntityRegistry.registered.get(0);
		assertEquals("Pseudo", bolt.modId);
		assertEquals("NoFireLigntningBolt2", bolt.name);
		assertEquals(3, bolt.id);
		assertSame(EntityNoFireLightningBolt.class, bolt.entityClass);
	}

	@Test
	public void clientLoadSetsClientProxyAndRegistersAstral() throws Exception {
		load(Side.CLIENT);
		assertSame(ClientProxy.class, DeadWork.proxy.getClass());
		// Only the client test looks for the astral item under the Pseudo mod id.
		assertNotNull(GameRegistry.findItemStack("Pseudo", "astral", 1));
	}

	@Test
	public void loadWithoutSlashBladeIsRefused() throws Exception {
		try {
			// DeadWork on its own must throw IllegalStateException with the SlashBlade mod id in
			// its message; reaching fail means the load went through.
			Loader.load(Side.SERVER, DeadWork.class);
			fail("loaded without SlashBlade");
		} catch (IllegalStateException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("flammpfeil.slashblade"));
		}
	}

	@Test
	public void all17NamedBladesAreFoundWithTheirOwnValues() throws Exception {
		load(Side.SERVER);
		// Each blade's own max damage.
		Map<String, Integer> maxDamage = new HashMap<>();
		// Names and maximum damages are paired by index, so the two arrays must keep the same
		// length and order: xblades gets 200 and heitong gets 200.
		String[] names = {"xblades", "whitenblade", "magicblade", "latent", "blackblade", "dragonblade", "purpleblade",
				"dimension", "kumasakura", "vitex", "kingblade", "soulb", "emptyblade", "blade3", "blade2", "blade1", "heitong"};
		int[] damages = {200, 300, 150, 100, 200, 120, 2000, 200, 130, 1500, 500, 40, 100, 131, 250, 1561, 200};
		for (int i = 0; i < names.length; i++) maxDamage.put(NAMED + names[i], damages[i]);
		// Compared as sets, so order is free but no blade may be missing or extra; with 17
		// distinct keys, the size check that follows also rules out duplicates in NamedBlades.
		assertEquals(maxDamage.keySet(), new HashSet<>(ItemSlashBladeNamed.NamedBlades));
		assertEquals(17, ItemSlashBladeNamed.NamedBlades.size());
		for (String name : ItemSlashBladeNamed.NamedBlades) {
			// Each blade is looked up through the registry under the SlashBlade mod id, and its
			// tag must name itself and hold its own max damage.
			NBTTagCompound tag = GameRegistry.findItemStack("flammpfeil.slashblade", name, 1).func_77978_p();
			assertEquals(name, ItemSlashBladeNamed.CurrentItemName.get(tag));
			assertEquals(name, maxDamage.get(name), ItemSlashBladeNamed.CustomMaxDamage.get(tag));
		}

		NBTTagCompound magic = SlashBlade.getCustomBlade(NAMED + "magicblade").func_77978_p();
		// setBaseAttackModifier(13) is overwritten by BaseAttackModifier.set(14).
		assertEquals(14f, ItemSlashBlade.BaseAttackModifier.get(magic), 0f);
		assertEquals(8888, (int) ItemSlashBlade.SpecialAttackType.get(magic));
		assertEquals(-1, (int) ItemSlashBlade.SummonedSwordColor.get(SlashBlade.getCustomBlade(NAMED + "soulb").func_77978_p()));
		// Enchantments added after registration are on the stack that is found.
		ItemStack empty = SlashBlade.getCustomBlade(NAMED + "emptyblade");
		assertEquals(5, EnchantmentHelper.func_77506_a(Enchantment.field_77338_j.field_77352_x, empty));
		assertEquals(1, EnchantmentHelper.func_77506_a(Enchantment.field_77330_e.field_77352_x, empty));
	}

	/** The recipe's own ingredients, each copied; the required blade's copy qualifies. */
	private static ItemStack[] grid(RecipeAwakeBlade recipe) {
		// Nine slots for a 3 by 3 grid, with empty ingredient slots left null. Copying means that
		// spoiling a count in one grid leaves the recipe's stack alone, so later grids start from
		// the true values again.
		ItemStack[] grid = new ItemStack[9];
		for (int slot = 0; slot < 9; slot++) {
			ItemStack ingredient = recipe.getIngredient(slot);
			grid[slot] = ingredient == null ? null : ingredient.func_77946_l();
		}
		return grid;
	}

	private static int requiredSlot(RecipeAwakeBlade recipe) {
		for (int slot = 0; slot < 9; slot++) {
			// Compared by identity: the slot whose ingredient is the very object getRequiredBlade
			// returns. Returns -1 when no slot holds it, as for blade1.
			if (recipe.getIngredient(slot) != null && recipe.getIngredient(slot) == recipe.getRequiredBlade()) return slot;
		}
		return -1;
	}

	@Test
	public void eachRecipeCraftsItsBladeFromAQualifyingGrid() throws Exception {
		load(Side.SERVER);
		// One recipe per named blade, 17 in all.
		assertEquals(17, SlashBlade.recipes.size());
		for (Map.Entry<String, RecipeAwakeBlade> entry : SlashBlade.recipes.entrySet()) {
			RecipeAwakeBlade recipe = entry.getValue();
			// The key is passed as the message so that a failing recipe is named.
			assertTrue(entry.getKey(), recipe.matches(grid(recipe)));
			assertEquals(entry.getKey(), ItemSlashBladeNamed.CurrentItemName.get(recipe.getResult().func_77978_p()));
		}
	}

	@Test
	public void recipeRefusesARequiredBladeShortOfACountOrAnEnchantment() throws Exception {
		load(Side.SERVER);
		int checkedEnchantments = 0;
		for (Map.Entry<String, RecipeAwakeBlade> entry : SlashBlade.recipes.entrySet()) {
			RecipeAwakeBlade recipe = entry.getValue();
			int slot = requiredSlot(recipe);
			// Recipes with no required-blade slot are skipped here, blade1 among them.
			if (slot < 0) continue;
			// Each counter is lowered by one on a fresh grid, and every such grid must fail, so
			// each count on the required blade acts as a minimum the recipe checks.
			for (ItemSlashBlade.IntProperty count : Arrays.asList(ItemSlashBlade.KillCount, ItemSlashBlade.ProudSoul, ItemSlashBlade.RepairCount)) {
				ItemStack[] grid = grid(recipe);
				NBTTagCompound tag = grid[slot].func_77978_p();
				count.set(tag, count.get(tag) - 1);
				assertFalse(entry.getKey(), recipe.matches(grid));
			}
			// Only required blades that carry enchantments get the second check, where the grid
			// copy's ench list is replaced by an empty one.
			if (EnchantmentHelper.getEnchantments(recipe.getRequiredBlade()).isEmpty()) continue;
			ItemStack[] grid = grid(recipe);
			grid[slot].func_77978_p().set("ench", new NBTTagList());
			assertFalse(entry.getKey(), recipe.matches(grid));
			checkedEnchantments++;
		}
		// Makes sure at least one recipe reached the enchantment check rather than every recipe
		// skipping it.
		assertTrue(checkedEnchantments > 0);
	}

	@Test
	public void blade1CraftsFromItsIngredientsAlone() throws Exception {
		load(Side.SERVER);
		RecipeAwakeBlade recipe = SlashBlade.recipes.get(NAMED + "blade1");
		// blade1 has no required-blade slot, so its grid is made of plain ingredients only.
		assertEquals(-1, requiredSlot(recipe));
		ItemStack[] grid = grid(recipe);
		assertTrue(recipe.matches(grid));
		// A different named blade put in the centre slot, index 4, must make the grid fail.
		grid[4] = SlashBlade.getCustomBlade(NAMED + "xblades");
		assertFalse(recipe.matches(grid));
	}
}
