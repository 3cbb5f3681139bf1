/*
 * Holds one immutable box of block positions tagged with a dimension name, answers whether a
 * position in a given dimension falls inside it, and copies it to and from an NBT compound under
 * seven fixed keys.
 */
package com.velnovia.data;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

/** One protected box in one dimension; both corners belong to it, as to a structure's box. */
public class ProtectedArea {

    public final String dimension;
    public final int minX, minY, minZ, maxX, maxY, maxZ;

    public ProtectedArea(String dimension, int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        this.dimension = dimension;
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    /**
     * The dimension test runs first and any difference fails at once; then, with minX -10 and maxX
     * -1, x values -10 and -1 pass and -11 fails, and a box whose min exceeds its max on any axis
     * holds no position.
     */
    public boolean contains(String dimension, BlockPos pos) {
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();
        return this.dimension.equals(dimension)
                && x >= minX && x <= maxX
                && y >= minY && y <= maxY
                && z >= minZ && z <= maxZ;
    }

    public CompoundNBT save() {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74778_a("Dimension", dimension);
        nbt.func_74768_a("MinX", minX);
        nbt.func_74768_a("MinY", minY);
        nbt.func_74768_a("MinZ", minZ);
        nbt.func_74768_a("MaxX", maxX);
        nbt.func_74768_a("MaxY", maxY);
        nbt.func_74768_a("MaxZ", maxZ);
        return nbt;
    }

    /**
     * Reads back exactly the keys save writes, into the same constructor slots.
     */
    public static ProtectedArea load(CompoundNBT nbt) {
        return new ProtectedArea(nbt.func_74779_i("Dimension"),
                nbt.func_74762_e("MinX"), nbt.func_74762_e("MinY"), nbt.func_74762_e("MinZ"),
                nbt.func_74762_e("MaxX"), nbt.func_74762_e("MaxY"), nbt.func_74762_e("MaxZ"));
    }
}
