// Stand-in for SlashBlade's mods.flammpfeil.slashblade.ItemSlashBladeNamed, not the real class.
package mods.flammpfeil.slashblade;

import java.util.ArrayList;
import java.util.List;

public class ItemSlashBladeNamed extends ItemSlashBlade {
    public static final TagProperty<String> CurrentItemName = new TagProperty<>("CurrentItemName", "");
    public static final IntProperty CustomMaxDamage = new IntProperty("CustomMaxDamage");
    public static final TagProperty<Boolean> IsDefaultBewitched = new TagProperty<>("IsDefaultBewitched", false);

    // The names of the named blades.
    public static final List<String> NamedBlades = new ArrayList<>();
}
