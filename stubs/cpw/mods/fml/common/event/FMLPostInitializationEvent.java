// Stand-in for FML's cpw.mods.fml.common.event.FMLPostInitializationEvent, not the real class.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
