// Stand-in for SlashBlade's mods.flammpfeil.slashblade.named.event.LoadEvent, not the real class.
package mods.flammpfeil.slashblade.named.event;

import cpw.mods.fml.common.eventhandler.Event;

public class LoadEvent extends Event {

    public static class InitEvent extends LoadEvent {
    }
}
