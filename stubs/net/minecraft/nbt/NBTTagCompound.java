// Stand-in for Minecraft's net.minecraft.nbt.NBTTagCompound, not the real class.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    // Ints, floats, strings, booleans and shorts are kept boxed; lists and compounds as themselves.
    private final Map<String, Object> values = new HashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }

    /** A deep copy. */
    public NBTTagCompound copy() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof NBTTagList) value = ((NBTTagList) value).copy();
            else if (value instanceof NBTTagCompound) value = ((NBTTagCompound) value).copy();
            copy.values.put(entry.getKey(), value);
        }
        return copy;
    }
}
