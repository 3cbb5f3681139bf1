// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<CompoundNBT> {
    /**
     * An out-of-range index throws here; Minecraft returns an empty compound.
     */
    public CompoundNBT func_150305_b(int i) { return get(i); }
}
