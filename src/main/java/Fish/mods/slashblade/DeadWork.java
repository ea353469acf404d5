/*
 * Entry point Forge loads for the mod; it registers a lightning entity, then hands each lifecycle
 * phase to the proxy chosen for the running side.
 */
package Fish.mods.slashblade;

import Fish.mods.slashblade.SA.entity.EntityNoFireLightningBolt;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;

/**
 * The dependency string makes Forge load this mod after SlashBlade and refuse to start without it.
 */
@Mod(modid = DeadWork.MODID, name = DeadWork.NAME, version = DeadWork.VERSION,
dependencies = "required-after:flammpfeil.slashblade")
public class DeadWork {
	
	public static final String MODID  = "Pseudo";
    public static final String NAME    = "Pseudo";
    public static final String VERSION = "1.0.0";
	
    @Mod.Instance(MODID)
    public static DeadWork instance;
    
    /**
     * Forge fills this with the client or server class named here before any event handler runs.
     */
    @SidedProxy(clientSide = "Fish.mods.slashblade.ClientProxy", serverSide = "Fish.mods.slashblade.CommonProxy")
    public static CommonProxy proxy;
    
    @Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Mod-local id 3, tracking range 250, update every tick, velocity sent to clients; this
		// runs before the proxy's preInit.
		EntityRegistry.registerModEntity(EntityNoFireLightningBolt.class, "NoFireLigntningBolt2", 3, this, 250, 1, true); 
        proxy.preInit(event);
	}
	
    @Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		proxy.init(event);
	}
	
    @Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		proxy.postInit(event);
	}
    
}
