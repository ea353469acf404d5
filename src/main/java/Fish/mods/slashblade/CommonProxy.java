/*
 * Registers the mod's content during Forge's pre-initialization: a series of blade objects go onto
 * SlashBlade's init event bus and one item goes into the game registry. DeadWork forwards each
 * lifecycle phase here, and the init and postInit steps currently do nothing.
 */
package Fish.mods.slashblade;

import Fish.mods.slashblade.black.Black_Blade;
import Fish.mods.slashblade.black.Blade1;
import Fish.mods.slashblade.black.Blade2;
import Fish.mods.slashblade.black.Blade3;
import Fish.mods.slashblade.black.Dimension;
import Fish.mods.slashblade.black.Dragon_Blade;
import Fish.mods.slashblade.black.Empty_Blade;
import Fish.mods.slashblade.black.Heitong;
import Fish.mods.slashblade.black.King_Blade;
import Fish.mods.slashblade.black.Kuma_Sakura;
import Fish.mods.slashblade.black.Magic_Blade;
import Fish.mods.slashblade.black.Purples_Blade;
import Fish.mods.slashblade.black.Soul_Blade;
import Fish.mods.slashblade.black.Vitex;
import Fish.mods.slashblade.black.White_Blade;
import Fish.mods.slashblade.black.X_Blades;
import Fish.mods.slashblade.black.latant;
import Fish.mods.slashblade.item.Astral;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import mods.flammpfeil.slashblade.SlashBlade;

public class CommonProxy 
{	
	public void preInit(FMLPreInitializationEvent event)
	{
		//SB
		SlashBlade.InitEventBus.register(new X_Blades());
		// Each instance only receives events SlashBlade posts on this bus after it registers, so a
		// new blade belongs in this preInit list rather than a later phase.
		SlashBlade.InitEventBus.register(new White_Blade());
		SlashBlade.InitEventBus.register(new Magic_Blade());
		SlashBlade.InitEventBus.register(new latant());
		SlashBlade.InitEventBus.register(new Black_Blade());
		SlashBlade.InitEventBus.register(new Dragon_Blade());
		SlashBlade.InitEventBus.register(new Purples_Blade());
		SlashBlade.InitEventBus.register(new Dimension());
		SlashBlade.InitEventBus.register(new Kuma_Sakura());
		SlashBlade.InitEventBus.register(new Vitex());
		SlashBlade.InitEventBus.register(new King_Blade());
		SlashBlade.InitEventBus.register(new Soul_Blade());
		SlashBlade.InitEventBus.register(new Empty_Blade());
		SlashBlade.InitEventBus.register(new Blade3());
		SlashBlade.InitEventBus.register(new Blade2());
		SlashBlade.InitEventBus.register(new Blade1());
		SlashBlade.InitEventBus.register(new Heitong());
		// Forge expects items to be registered in preInit; "astral" becomes the item's registry
		// name under this mod's id, so renaming it changes the identity saved for existing items.
		GameRegistry.registerItem(new Astral(), "astral");
	}
	
	/**
	 * Empty hook that DeadWork forwards to; a side-specific proxy subclass can override it.
	 */
	public void init(FMLInitializationEvent event)
	{
	}
	
	public void postInit(FMLPostInitializationEvent event)
	{
	}

}
