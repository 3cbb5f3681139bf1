// Minecraft stand-in.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

/**
 * No equals or hashCode, so positions compare by identity, unlike Minecraft's coordinate equality.
 */
public class BlockPos {
    final int x, y, z;
    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }
    public BlockPos func_177972_a(Direction side) { return new BlockPos(x + side.stepX, y + side.stepY, z + side.stepZ); }
    @Override public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
