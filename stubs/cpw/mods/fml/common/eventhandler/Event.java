// Stand-in for FML's cpw.mods.fml.common.eventhandler.Event, not the real class.
package cpw.mods.fml.common.eventhandler;

public class Event {
}
