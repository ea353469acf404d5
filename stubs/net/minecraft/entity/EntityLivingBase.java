// Stand-in for Minecraft's net.minecraft.entity.EntityLivingBase, not the real class.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    private final Random rand = new Random();
    private float health = 20.0F;
    public int field_70172_ad, field_70737_aN;
    public final List<PotionEffect> activePotionEffects = new ArrayList<>();
    // What last hurt it, for the host to read.
    public DamageSource lastDamageSource;

    public EntityLivingBase(World world) {
        super(world);
    }

    public float func_110143_aJ() {
        return health;
    }

    /** Lowers health by the amount; it dies at 0. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        lastDamageSource = source;
        health -= amount;
        if (health <= 0) func_70106_y();
        return true;
    }

    public Random func_70681_au() {
        return rand;
    }

    public void func_70690_d(PotionEffect effect) {
        activePotionEffects.add(effect);
    }
}
