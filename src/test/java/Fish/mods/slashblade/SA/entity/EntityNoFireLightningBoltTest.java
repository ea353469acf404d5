/*
 * Runs the bolt in a bare world. On the server it damages only accepted entities within 3 blocks
 * of its point, crediting its owner, and then dies. On the client it only dies.
 */
package Fish.mods.slashblade.SA.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import mods.flammpfeil.slashblade.ItemSlashBlade;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import org.junit.Test;

public class EntityNoFireLightningBoltTest {

	private static EntityLivingBase spawn(EntityLivingBase entity, double z) {
		entity.func_70012_b(0, 64, z, 0, 0);
		entity.field_70170_p.func_72838_d(entity);
		return entity;
	}

	@Test
	public void strikesAcceptedEntitiesNearItsPointForItsOwnerOnceThenDies() {
		World world = new World(false);
		EntityPlayer owner = (EntityPlayer) spawn(new EntityPlayer(world), 1);
		EntityLivingBase near = spawn(new EntityZombie(world), 2);
		EntityLivingBase far = spawn(new EntityZombie(world), 5);
		// The bolt falls at z 0. The near zombie at z 2 lies inside the 3-block box and the far
		// one at z 5 lies outside. The owner at z 1 is also inside but is left out of the search.
		EntityNoFireLightningBolt bolt = new EntityNoFireLightningBolt(world, 0, 64, 0, near, ItemSlashBlade.AttackableSelector, owner, 4f);
		world.func_72942_c(bolt);
		// The second tick shows that the dead bolt strikes no more, so the near zombie loses
		// exactly 4 of its 20.
		world.tick();
		world.tick();
		assertEquals(16f, near.func_110143_aJ(), 0f);
		assertSame(owner, near.lastDamageSource.player);
		assertEquals(20f, far.func_110143_aJ(), 0f);
		assertEquals(20f, owner.func_110143_aJ(), 0f);
		assertTrue(bolt.field_70128_L);
		assertTrue(world.weatherEffects.isEmpty());
	}

	@Test
	public void onTheClientItOnlyDies() {
		World world = new World(true);
		EntityPlayer owner = new EntityPlayer(world);
		EntityLivingBase near = spawn(new EntityZombie(world), 1);
		EntityNoFireLightningBolt bolt = new EntityNoFireLightningBolt(world, 0, 64, 0, near, ItemSlashBlade.AttackableSelector, owner, 4f);
		// Ticked directly, since the bolt is never added to the client world.
		bolt.func_70071_h_();
		assertEquals(20f, near.func_110143_aJ(), 0f);
		assertTrue(bolt.field_70128_L);
	}
}
