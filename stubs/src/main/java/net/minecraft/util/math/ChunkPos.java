// Minecraft stand-in.
package net.minecraft.util.math;

public class ChunkPos {
    public static long func_77272_a(int chunkX, int chunkZ) {
        return (chunkX & 0xFFFFFFFFL) | ((long) chunkZ << 32);
    }
}
