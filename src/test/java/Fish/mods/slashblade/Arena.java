package Fish.mods.slashblade;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

import mods.flammpfeil.slashblade.ItemSlashBlade;
import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.ability.StylishRankManager;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The mods loaded as the example loads them, and a server world with a player at (0, 64, 0)
 * facing +z, holding the named blade found under its name, among zombies along +z.
 */
class Arena {
	final World world = new World(false);
	final EntityPlayer player = new EntityPlayer(world);
	final List<EntityZombie> zombies = new ArrayList<>();
	final ItemStack stack;
	final NBTTagCompound tag;

	Arena(String blade, int rank, double... distances) throws Exception {
		Loader.load(Side.SERVER, SlashBlade.class, DeadWork.class);
		stack = SlashBlade.getCustomBlade("flammpfeil.slashblade.named." + blade);
		tag = stack.func_77978_p();
		player.func_70012_b(0, 64, 0, 0, 0);
		world.func_72838_d(player);
		StylishRankManager.setStylishRank(player, rank);
		for (double distance : distances) {
			EntityZombie zombie = new EntityZombie(world);
			zombie.func_70012_b(0, 64, distance, 0, 0);
			world.func_72838_d(zombie);
			zombies.add(zombie);
		}
	}

	/** Runs the attack kept under the blade's SpecialAttackType, as the host does. */
	void attack() {
		ItemSlashBlade.specialAttacks.get(ItemSlashBlade.SpecialAttackType.get(tag)).doSpacialAttack(stack, player);
	}

	float health(int zombie) {
		return zombies.get(zombie).func_110143_aJ();
	}

	/** What the attack spawned of that kind, weather effects included. */
	<T> List<T> spawned(Class<T> kind) {
		List<T> found = new ArrayList<>();
		List<Entity> all = new ArrayList<>(world.weatherEffects);
		all.addAll(world.loadedEntities);
		for (Entity entity : all) {
			if (kind.isInstance(entity)) found.add(kind.cast(entity));
		}
		return found;
	}

	int proudSoul() {
		return ItemSlashBlade.ProudSoul.get(tag);
	}

	ItemSlashBlade.ComboSequence combo() {
		return ItemSlashBlade.getComboSequence(tag);
	}
}
