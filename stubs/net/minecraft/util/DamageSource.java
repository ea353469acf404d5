// Stand-in for Minecraft's net.minecraft.util.DamageSource, not the real class.
package net.minecraft.util;

import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public final EntityPlayer player;

    private DamageSource(EntityPlayer player) {
        this.player = player;
    }

    /** Damage caused by that player. */
    public static DamageSource func_76365_a(EntityPlayer player) {
        return new DamageSource(player);
    }
}
