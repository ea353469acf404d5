// Stand-in for SlashBlade's mods.flammpfeil.slashblade.ability.StylishRankManager, not the real class.
package mods.flammpfeil.slashblade.ability;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.Entity;

public class StylishRankManager {

    public static class AttackTypes {
        private static final Map<String, Float> registered = new HashMap<>();

        /** Keeps the type and returns its name. */
        public static String registerAttackType(String name, float weight) {
            registered.put(name, weight);
            return name;
        }

        public static final String PhantomSword = registerAttackType("PhantomSword", 0.5F);
    }

    private static final Map<Entity, Integer> ranks = new WeakHashMap<>();
    private static final Map<Entity, String> nextAttackTypes = new WeakHashMap<>();

    public static void setNextAttackType(Entity entity, String type) {
        nextAttackTypes.put(entity, type);
    }

    /** The type of the entity's next hit, for the host to read. */
    public static String getNextAttackType(Entity entity) {
        return nextAttackTypes.get(entity);
    }

    /** The rank the host gave the entity; 0 until given. */
    public static int getStylishRank(Entity entity) {
        Integer rank = ranks.get(entity);
        return rank == null ? 0 : rank;
    }

    public static void setStylishRank(Entity entity, int rank) {
        ranks.put(entity, rank);
    }
}
