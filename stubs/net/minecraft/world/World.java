// Stand-in for Minecraft's net.minecraft.world.World, not the real class.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;

public class World {
    public final boolean field_72995_K;
    public final List<Entity> loadedEntities = new ArrayList<>();
    public final List<Entity> weatherEffects = new ArrayList<>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public boolean func_72838_d(Entity entity) {
        return loadedEntities.add(entity);
    }

    public boolean func_72942_c(Entity entity) {
        return weatherEffects.add(entity);
    }

    public Entity func_73045_a(int id) {
        for (Entity entity : loadedEntities) {
            if (entity.func_145782_y() == id) return entity;
        }
        return null;
    }

    /** The loaded entities, other than except and not dead, whose box meets bb and that the selector accepts. */
    public List<Entity> func_94576_a(Entity except, AxisAlignedBB bb, IEntitySelector selector) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : loadedEntities) {
            if (entity != except && !entity.field_70128_L && entity.field_70121_D.intersects(bb)
                    && (selector == null || selector.func_82704_a(entity))) {
                found.add(entity);
            }
        }
        return found;
    }

    public void func_72869_a(String name, double x, double y, double z, double motionX, double motionY, double motionZ) {
        // Particles are not drawn here.
    }

    public void func_72956_a(Entity entity, String sound, float volume, float pitch) {
        // Sounds are not played here.
    }

    /** Every weather effect and loaded entity ticks once, then the dead ones are taken out. */
    public void tick() {
        for (Entity entity : new ArrayList<>(weatherEffects)) entity.func_70071_h_();
        for (Entity entity : new ArrayList<>(loadedEntities)) entity.func_70071_h_();
        weatherEffects.removeIf(entity -> entity.field_70128_L);
        loadedEntities.removeIf(entity -> entity.field_70128_L);
    }
}
