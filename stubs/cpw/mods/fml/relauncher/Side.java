// Stand-in for FML's cpw.mods.fml.relauncher.Side, not the real enum.
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
