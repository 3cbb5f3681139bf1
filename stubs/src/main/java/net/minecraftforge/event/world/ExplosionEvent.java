// Forge stand-in.
package net.minecraftforge.event.world;

import java.util.List;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraftforge.eventbus.api.Event;

public class ExplosionEvent extends Event {
    public static class Detonate extends ExplosionEvent {
        final IWorld world;
        final Explosion explosion;
        final List<BlockPos> affectedBlocks;
        public Detonate(IWorld world, Explosion explosion, List<BlockPos> affectedBlocks) {
            this.world = world; this.explosion = explosion; this.affectedBlocks = affectedBlocks;
        }
        public IWorld getWorld() { return world; }
        public Explosion getExplosion() { return explosion; }
        /**
         * Returns the constructor's list; Forge returns the explosion's own block list.
         */
        public List<BlockPos> getAffectedBlocks() { return affectedBlocks; }
    }
}
