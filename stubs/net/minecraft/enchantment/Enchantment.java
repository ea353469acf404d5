// Stand-in for Minecraft's net.minecraft.enchantment.Enchantment, not the real class.
package net.minecraft.enchantment;

public class Enchantment {
    public static final Enchantment field_77330_e = new Enchantment(2);
    public static final Enchantment field_92091_k = new Enchantment(7);
    public static final Enchantment field_77338_j = new Enchantment(16);
    public static final Enchantment field_77339_k = new Enchantment(17);
    public static final Enchantment field_77336_l = new Enchantment(18);
    public static final Enchantment field_77337_m = new Enchantment(19);
    public static final Enchantment field_77334_n = new Enchantment(20);
    public static final Enchantment field_77335_o = new Enchantment(21);
    public static final Enchantment field_77347_r = new Enchantment(34);
    public static final Enchantment field_77345_t = new Enchantment(48);

    // The effect id.
    public final int field_77352_x;

    /**
     * Only the id is kept here, unlike Minecraft, whose constructor also takes a weight and an
     * enchantment type and enters the enchantment in its list by id.
     */
    public Enchantment(int id) {
        this.field_77352_x = id;
    }
}
