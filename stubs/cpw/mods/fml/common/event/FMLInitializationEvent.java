// Stand-in for FML's cpw.mods.fml.common.event.FMLInitializationEvent, not the real class.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
