/*
 * Declares an item subclass that adds no behavior beyond the base Item.
 */
package Fish.mods.slashblade.item;

import net.minecraft.item.Item;

public class Astral extends Item {

    public Astral() {
        super();
    }
}
