/*
 * Each special attack is run through Arena, which loads the mods, takes a named blade whose
 * SpecialAttackType picks the attack, and places a player among zombies. Each test then reads
 * ProudSoul, stack damage, zombie health, the entities spawned and the combo the attack left.
 * Expected numbers are worked from the blade's base modifier, AttackAmplifier, Power level and
 * stylish rank, following that attack's own formula. Tests with bolts tick the world once so the
 * bolts strike.
 */
package Fish.mods.slashblade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Fish.mods.slashblade.SA.entity.EntityNoFireLightningBolt;

import java.util.List;

import mods.flammpfeil.slashblade.EntityDrive;
import mods.flammpfeil.slashblade.ItemSlashBlade;
import mods.flammpfeil.slashblade.ItemSlashBlade.ComboSequence;
import mods.flammpfeil.slashblade.ability.StylishRankManager;
import mods.flammpfeil.slashblade.entity.EntityMaximumBetManager;
import mods.flammpfeil.slashblade.entity.EntitySakuraEndManager;
import mods.flammpfeil.slashblade.entity.EntityWitherSword;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.potion.PotionEffect;

import org.junit.Test;

/** Each attack run from its own blade by a player standing among zombies at 2, 6 and 10 along +z. */
public class SpecialAttackTest {

	/**
	 * Float tolerance for sums such as 7 - 0.2 * 0.45.
	 */
	private static final float EPS = 1e-4f;

	@Test
	public void sa1RingOfSixDrivesWithTheRank5Bonus() throws Exception {
		// Rank 5 unlocks the amplifier bonus. Only the zombie at 2 is swept; the one at 6 keeps
		// its 20 health.
		Arena arena = new Arena("magicblade", 5, 2, 6, 10);
		arena.attack();
		assertEquals(20000 - 20, arena.proudSoul());
		// The swept zombie loses the blade's base modifier of 14.
		assertEquals(20 - 14, arena.health(0), EPS);
		assertEquals(20, arena.health(1), EPS);
		List<EntityDrive> drives = arena.spawned(EntityDrive.class);
		assertEquals(6, drives.size());
		for (EntityDrive drive : drives) {
			assertSame(arena.player, drive.owner);
			// 14 / 2 + amplifier -0.2 * (0.25 + 1 / 5)
			assertEquals(7 - 0.2f * 0.45f, drive.damage, EPS);
		}
		assertEquals(ComboSequence.Battou, arena.combo());
	}

	@Test
	public void sa2WitherSwordOnEachSweptEntity() throws Exception {
		Arena arena = new Arena("latent", 0, 2, 4, 10);
		// Power 2 keeps the level term above zero; rank 0 does not matter, since SA_2 has no rank
		// check.
		arena.stack.func_77966_a(Enchantment.field_77345_t, 2);
		arena.attack();
		assertEquals(20000 - 20, arena.proudSoul());
		// Zombies at 2 and 4 are both inside the sweep and each loses 8; the one at 10 is
		// untouched and gets no sword.
		assertEquals(20 - 8, arena.health(0), EPS);
		assertEquals(20 - 8, arena.health(1), EPS);
		assertEquals(20, arena.health(2), EPS);
		List<EntityWitherSword> swords = arena.spawned(EntityWitherSword.class);
		assertEquals(2, swords.size());
		for (int i = 0; i < 2; i++) {
			EntityWitherSword sword = swords.get(i);
			assertSame(arena.player, sword.owner);
			// 5 + amplifier -0.2 * (power 2 / 2)
			assertEquals(4.8f, sword.damage, EPS);
			assertEquals(90, sword.roll);
			// Relies on swords being found in spawn order, which is the order of the swept
			// zombies, so intervals run 7, 9.
			assertEquals(7 + 2 * i, sword.interval);
			assertEquals(30, sword.lifeTime);
			assertEquals(arena.zombies.get(i).func_145782_y(), sword.targetEntityId);
		}
		assertEquals(ComboSequence.SlashDim, arena.combo());
	}

	@Test
	public void sa3SakuraEndForThePlayer() throws Exception {
		Arena arena = new Arena("dragonblade", 0, 2, 6, 10);
		arena.attack();
		assertEquals(20000 - 20, arena.proudSoul());
		// dragonblade's sweep takes 17 from the near zombie.
		assertEquals(20 - 17, arena.health(0), EPS);
		assertEquals(1, arena.spawned(EntitySakuraEndManager.class).size());
		assertSame(arena.player, arena.spawned(EntitySakuraEndManager.class).get(0).owner);
		assertEquals(ComboSequence.SlashEdge, arena.combo());
	}

	@Test
	public void sa4WithoutProudSoulUsesDurabilityAndDrivesWithTheRank5Bonus() throws Exception {
		Arena arena = new Arena("purpleblade", 5, 2, 6, 10);
		ItemSlashBlade.AttackAmplifier.set(arena.tag, 1f);
		arena.attack();
		// The blade has no ProudSoul: nothing is charged and the stack takes 10 instead.
		assertEquals(0, arena.proudSoul());
		// The whole cost of 10 shows in stack.damage, since the stack starts undamaged.
		assertEquals(10, arena.stack.damage);
		assertEquals(20 - 4, arena.health(0), EPS);
		List<EntityDrive> drives = arena.spawned(EntityDrive.class);
		assertEquals(1, drives.size());
		EntityDrive drive = drives.get(0);
		assertSame(arena.player, drive.owner);
		// 4 + amplifier 1 * (5 + power 0 / 3)
		assertEquals(9f, drive.damage, EPS);
		assertTrue(drive.multiHit);
		// The same roll of 90 minus Iai's swing direction that SA_8's drive is checked for.
		assertEquals(90 - ComboSequence.Iai.swingDirection, drive.roll, EPS);
		assertEquals(1.5f, drive.initialSpeed, EPS);
		assertEquals(10, drive.lifeTime);
		assertEquals(ComboSequence.Iai, arena.combo());
	}

	@Test
	public void sa5MaximumBetForThePlayer() throws Exception {
		Arena arena = new Arena("dimension", 0, 2, 6, 10);
		arena.attack();
		assertEquals(20000 - 20, arena.proudSoul());
		assertEquals(20 - 9, arena.health(0), EPS);
		assertEquals(1, arena.spawned(EntityMaximumBetManager.class).size());
		assertSame(arena.player, arena.spawned(EntityMaximumBetManager.class).get(0).owner);
		assertEquals(ComboSequence.SlashDim, arena.combo());
	}

	@Test
	public void sa6DrivesOnAtMostThreeTargetsBelowRank5AndNoBolts() throws Exception {
		// A fourth zombie is placed at 10, yet drives are expected on three targets only.
		Arena arena = new Arena("kumasakura", 0, 2, 6, 8, 10);
		arena.attack();
		// Kuma_Sakura has no ProudSoul, so the stack takes 10.
		assertEquals(0, arena.proudSoul());
		assertEquals(10, arena.stack.damage);
		assertEquals(20 - 9, arena.health(0), EPS);
		List<EntityDrive> drives = arena.spawned(EntityDrive.class);
		// Three targets with three drives each below rank 5.
		assertEquals(3 * 3, drives.size());
		for (int i = 0; i < drives.size(); i++) {
			// Each drive is owned by its zombie; i / 3 maps drives 0–2 to zombie 0 and drives 3–5
			// to zombie 1.
			assertSame(arena.zombies.get(i / 3), drives.get(i).owner);
			assertEquals(4.5f, drives.get(i).damage, EPS);
		}
		assertTrue(arena.spawned(EntityNoFireLightningBolt.class).isEmpty());
		assertEquals(ComboSequence.Battou, arena.combo());
	}

	@Test
	public void sa6AtRank5StrikesEachTargetWithABolt() throws Exception {
		Arena arena = new Arena("kumasakura", 5, 2, 6, 10);
		ItemSlashBlade.AttackAmplifier.set(arena.tag, 2f);
		arena.attack();
		// 4.5 is kumasakura's halved base; amplifier 2 times 0.45 adds 0.9, giving 5.4.
		float magic = 4.5f + 2f * 0.45f;
		// At rank 5 each of the three targets gets five drives, 15 in all, and one bolt.
		assertEquals(3 * 5, arena.spawned(EntityDrive.class).size());
		assertEquals(magic, arena.spawned(EntityDrive.class).get(0).damage, EPS);
		List<EntityNoFireLightningBolt> bolts = arena.spawned(EntityNoFireLightningBolt.class);
		assertEquals(3, bolts.size());
		assertEquals(magic, bolts.get(0).damage, EPS);
		// The bolts stand 4 apart with a 3-block reach, so each zombie is struck by its own bolt
		// only. Zombie 0 loses 9 from the sweep and then 5.4 more.
		arena.world.tick();
		assertEquals(20 - 9 - magic, arena.health(0), EPS);
		assertEquals(20 - magic, arena.health(1), EPS);
		assertEquals(20 - magic, arena.health(2), EPS);
		// The player is the bolts' owner and is spared, though it stands within 3 blocks of zombie
		// 0's bolt.
		assertEquals(20, arena.player.func_110143_aJ(), EPS);
		assertTrue(arena.world.weatherEffects.isEmpty());
	}

	@Test
	public void sa7DashesAndRingsThePlayerWithDrives() throws Exception {
		Arena arena = new Arena("vitex", 5, 2, 6, 10);
		ItemSlashBlade.AttackAmplifier.set(arena.tag, 2f);
		arena.attack();
		// SA_7 charges 40 ProudSoul, twice the 20 most attacks take.
		assertEquals(20000 - 40, arena.proudSoul());
		// Airborne, the 3.5 dash is cut to 35%, along +z for yaw 0.
		assertEquals(3.5 * 0.35f, arena.player.field_70179_y, EPS);
		assertEquals(20 - 10, arena.health(0), EPS);
		List<EntityDrive> drives = arena.spawned(EntityDrive.class);
		assertEquals(6, drives.size());
		assertSame(arena.player, drives.get(0).owner);
		// Base 5 plus 2 * 0.45 from the rank-5 bonus.
		assertEquals(5 + 2f * 0.45f, drives.get(0).damage, EPS);
		assertEquals(ComboSequence.Battou, arena.combo());
	}

	@Test
	public void sa8ChargesThreeTimesAndSpawnsItsThreeParts() throws Exception {
		Arena arena = new Arena("kingblade", 5, 2, 6, 10);
		arena.attack();
		// The three charges take 20 from 1000 in total.
		assertEquals(1000 - 20, arena.proudSoul());
		// The near zombie keeps full health, so SA_8 itself lands no sweep hit on it.
		assertEquals(20, arena.health(0), EPS);
		assertEquals(1, arena.spawned(EntitySakuraEndManager.class).size());
		assertEquals(1, arena.spawned(EntityMaximumBetManager.class).size());
		EntityDrive drive = arena.spawned(EntityDrive.class).get(0);
		// 10 + amplifier -0.2 * (5 + power 0 / 3)
		assertEquals(9f, drive.damage, EPS);
		assertTrue(drive.multiHit);
		assertEquals(90 - ComboSequence.Iai.swingDirection, drive.roll, EPS);
		assertEquals(1.5f, drive.initialSpeed, EPS);
		assertEquals(10, drive.lifeTime);
		assertEquals(ComboSequence.Iai, arena.combo());
	}

	@Test
	public void sa8ChargeThatFailsMidwayDamagesTheStackForThatPartOnly() throws Exception {
		Arena arena = new Arena("kingblade", 0, 2, 6, 10);
		// 19 is one short of the 20 that the three charges need.
		ItemSlashBlade.ProudSoul.set(arena.tag, 19);
		arena.attack();
		// 18 and 1 are charged; the last 1 finds 0 and costs 1 durability.
		assertEquals(0, arena.proudSoul());
		assertEquals(1, arena.stack.damage);
		// At rank 0 the drive keeps kingblade's plain base of 10, with no amplifier bonus.
		assertEquals(10f, arena.spawned(EntityDrive.class).get(0).damage, EPS);
	}

	@Test
	public void sa9PhantomSwordsOnTheNearestTargetAheadThenDrivesAndBoltsAtRank5() throws Exception {
		Arena arena = new Arena("emptyblade", 5, 2, 6, 10);
		arena.attack();
		// 38 goes to the sword part and 2 to the sweep; the no-target case below is charged only
		// the 2.
		assertEquals(18000 - 38 - 2, arena.proudSoul());
		// The target ahead takes 16, then the sweep's 16: it dies and is left out of the drives.
		assertEquals(20 - 16 - 16, arena.health(0), EPS);
		List<EntityWitherSword> swords = arena.spawned(EntityWitherSword.class);
		// One sword plus five more, all aimed at zombie 0.
		assertEquals(1 + 5, swords.size());
		for (int i = 0; i < swords.size(); i++) {
			assertEquals(5f, swords.get(i).damage, EPS);
			assertEquals(7 + 2 * i, swords.get(i).interval);
			assertEquals(i % 2 == 0, swords.get(i).burst);
			assertEquals(arena.zombies.get(0).func_145782_y(), swords.get(i).targetEntityId);
		}
		// Three potion effects land on the player and one on the target.
		assertEquals(3, arena.player.activePotionEffects.size());
		PotionEffect daunting = arena.zombies.get(0).activePotionEffects.get(0);
		assertEquals(2, daunting.id);
		float magic = 8 - 0.2f * 0.45f;
		List<EntityDrive> drives = arena.spawned(EntityDrive.class);
		// Zombie 0 has died, so only zombies 1 and 2 get five drives and a bolt each.
		assertEquals(2 * 5, drives.size());
		assertSame(arena.zombies.get(1), drives.get(0).owner);
		assertEquals(magic, drives.get(0).damage, EPS);
		assertEquals(2, arena.spawned(EntityNoFireLightningBolt.class).size());
		arena.world.tick();
		assertEquals(20 - magic, arena.health(1), EPS);
		assertEquals(20 - magic, arena.health(2), EPS);
		assertEquals(ComboSequence.Battou, arena.combo());
		// SA_9 is still the next attack type once the run is over.
		assertEquals("SA_9", StylishRankManager.getNextAttackType(arena.player));
	}

	@Test
	public void sa9PrefersTheLockedTargetAndSkipsTheSwordsWithoutOne() throws Exception {
		// Zombie 1 at 10 lies outside the sweep but is locked through TargetEntityId, so the
		// swords' target hit takes 16 from it.
		Arena locked = new Arena("emptyblade", 0, 2, 10);
		ItemSlashBlade.TargetEntityId.set(locked.tag, locked.zombies.get(1).func_145782_y());
		locked.attack();
		assertEquals(20 - 16, locked.health(1), EPS);
		assertEquals(locked.zombies.get(1).func_145782_y(), locked.spawned(EntityWitherSword.class).get(0).targetEntityId);
		// Rank 0 gives no bolts.
		assertTrue(locked.spawned(EntityNoFireLightningBolt.class).isEmpty());

		// Facing -z with everything ahead of it behind: no target, so only the sweep's cost of 2.
		Arena none = new Arena("emptyblade", 0, 2);
		none.player.func_70012_b(0, 64, 0, 180, 0);
		none.attack();
		assertEquals(18000 - 2, none.proudSoul());
		assertTrue(none.spawned(EntityWitherSword.class).isEmpty());
		assertTrue(none.player.activePotionEffects.isEmpty());
		// The sweep still hits the zombie behind the player, since it does not depend on facing.
		assertEquals(20 - 16, none.health(0), EPS);
	}

	@Test
	public void sa11BoltOnEachSweptEntity() throws Exception {
		Arena arena = new Arena("heitong", 0, 2, 6);
		arena.attack();
		assertEquals(40000 - 20, arena.proudSoul());
		// The sweep takes 15, and half of that, 7.5, becomes the bolt's damage.
		assertEquals(20 - 15, arena.health(0), EPS);
		List<EntityNoFireLightningBolt> bolts = arena.spawned(EntityNoFireLightningBolt.class);
		// Only the zombie at 2 is swept, so there is one bolt.
		assertEquals(1, bolts.size());
		assertEquals(7.5f, bolts.get(0).damage, EPS);
		arena.world.tick();
		// After the sweep's 15, the bolt's 7.5 kills the zombie that had 5 health left.
		assertTrue(arena.zombies.get(0).field_70128_L);
		// The zombie at 6 stands 4 blocks from the bolt, outside its 3-block reach.
		assertEquals(20, arena.health(1), EPS);
		assertEquals(20, arena.player.func_110143_aJ(), EPS);
		assertEquals(ComboSequence.Battou, arena.combo());
	}
}
