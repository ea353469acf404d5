// Stand-in for FML's cpw.mods.fml.common.registry.EntityRegistry, not the real class.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Mod;

import java.util.ArrayList;
import java.util.List;

public class EntityRegistry {

    /** One mod entity, as the host lists it. */
    public static class Registration {
        public final String modId;
        public final String name;
        public final int id;
        public final Class<?> entityClass;

        Registration(String modId, String name, int id, Class<?> entityClass) {
            this.modId = modId;
            this.name = name;
            this.id = id;
            this.entityClass = entityClass;
        }
    }

    public static final List<Registration> registered = new ArrayList<>();

    public static void reset() {
        registered.clear();
    }

    public static void registerModEntity(Class<?> entityClass, String name, int id, Object mod,
            int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        // The tracking range, update frequency and velocity flag are ignored here; FML keeps them
        // for the entity's network updates.
        registered.add(new Registration(mod.getClass().getAnnotation(Mod.class).modid(), name, id, entityClass));
    }
}
