package Fish.mods.slashblade.SA.entity;

import java.util.List;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * The host's lightning bolt without the fire. SA_6, SA_9 and SA_11 call one down on each target;
 * it strikes once, on the owner's behalf, and is gone.
 */
public class EntityNoFireLightningBolt extends EntityLightningBolt {

	private final IEntitySelector selector;
	private final EntityPlayer owner;
	public final float damage;

	// target is the entity the bolt is called down on; the strike takes whatever stands near the point.
	public EntityNoFireLightningBolt(World world, double x, double y, double z, Entity target, IEntitySelector selector, EntityPlayer owner, float damage) {
		super(world, x, y, z);
		this.selector = selector;
		this.owner = owner;
		this.damage = damage;
	}

	@Override
	public void func_70071_h_() {
		// Damage is dealt on the server only. Nothing calls super, so nothing is set on fire.
		if (!field_70170_p.field_72995_K) {
			// 3 blocks each way from the point. The owner is left out of the search, so it is never struck.
			AxisAlignedBB bb = AxisAlignedBB.func_72330_a(
					field_70165_t - 3.0, field_70163_u - 3.0, field_70161_v - 3.0,
					field_70165_t + 3.0, field_70163_u + 3.0, field_70161_v + 3.0);
			List<Entity> list = field_70170_p.func_94576_a(owner, bb, selector);
			for (Entity curEntity : list) {
				curEntity.func_70097_a(DamageSource.func_76365_a(owner), damage);
			}
		}
		// One strike only: the bolt dies on its first tick.
		func_70106_y();
	}
}
