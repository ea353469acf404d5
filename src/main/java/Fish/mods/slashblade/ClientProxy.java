package Fish.mods.slashblade;

/**
 * The proxy that DeadWork's @SidedProxy names for the client side. The mod has nothing client-only
 * to do, so it adds nothing to CommonProxy.
 */
public class ClientProxy extends CommonProxy
{
}
