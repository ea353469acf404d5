// Stand-in for Minecraft's net.minecraft.nbt.NBTTagList, not the real class.
package net.minecraft.nbt;

import java.util.ArrayList;

public class NBTTagList extends ArrayList<NBTTagCompound> {

    /** A deep copy. */
    public NBTTagList copy() {
        NBTTagList copy = new NBTTagList();
        for (NBTTagCompound tag : this) copy.add(tag.copy());
        return copy;
    }
}
