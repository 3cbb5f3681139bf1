// Forge stand-in.
package net.minecraftforge.event.world;

import net.minecraft.world.IWorld;
import net.minecraft.world.chunk.IChunk;
import net.minecraftforge.eventbus.api.Event;

public class ChunkEvent extends Event {
    public static class Load extends ChunkEvent {
        final IWorld world;
        final IChunk chunk;
        /**
         * Forge's version takes the world from the chunk.
         */
        public Load(IWorld world, IChunk chunk) { this.world = world; this.chunk = chunk; }
        public IWorld getWorld() { return world; }
        public IChunk getChunk() { return chunk; }
    }
}
