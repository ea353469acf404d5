// Stand-in for FML's cpw.mods.fml.common.Loader, not the real class: it plays the host's part of loading mods.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Loader {
    private static final String REQUIRED_AFTER = "required-after:";
    private static String activeModId = "minecraft";

    /** The mod whose handler is being called. */
    public static String activeModId() {
        return activeModId;
    }

    /**
     * Starts a clean host, loads the mods so that each comes after the mods it requires, and runs
     * pre-init, init and post-init on each. Returns the mod ids in load order.
     */
    public static List<String> load(Side side, Class<?>... mods) throws Exception {
        GameRegistry.reset();
        EntityRegistry.reset();
        Map<String, Class<?>> byId = new LinkedHashMap<>();
        for (Class<?> mod : mods) byId.put(mod.getAnnotation(Mod.class).modid(), mod);
        List<String> order = new ArrayList<>();
        for (String id : byId.keySet()) place(id, byId, order);

        List<Object> instances = new ArrayList<>();
        for (String id : order) {
            Class<?> type = byId.get(id);
            Object mod = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                if (proxy != null) {
                    String proxyClass = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
                    field.set(null, Class.forName(proxyClass).getDeclaredConstructor().newInstance());
                }
            }
            instances.add(mod);
        }

        // Only three phases run here; FML also sends other lifecycle events, such as
        // FMLConstructionEvent before pre-init.
        Object[] phases = {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()};
        try {
            for (Object phase : phases) {
                for (int i = 0; i < order.size(); i++) {
                    activeModId = order.get(i);
                    for (Method method : instances.get(i).getClass().getMethods()) {
                        if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(phase)) {
                            method.invoke(instances.get(i), phase);
                        }
                    }
                }
            }
        } finally {
            activeModId = "minecraft";
        }
        return order;
    }

    private static void place(String id, Map<String, Class<?>> byId, List<String> order) {
        if (order.contains(id)) return;
        for (String dependency : byId.get(id).getAnnotation(Mod.class).dependencies().split(";")) {
            // Only required-after entries shape the order here; FML also honours after:, before:
            // and required-before: entries, which this stub skips.
            if (!dependency.startsWith(REQUIRED_AFTER)) continue;
            String required = dependency.substring(REQUIRED_AFTER.length());
            if (!byId.containsKey(required)) {
                // FML reports a missing required mod with a MissingModsException rather than this
                // exception.
                throw new IllegalStateException("Mod " + id + " requires " + required + ", which is not loaded");
            }
            place(required, byId, order);
        }
        order.add(id);
    }
}
