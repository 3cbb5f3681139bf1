// Forge stand-in.
package net.minecraftforge.event.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    public static class BreakEvent extends BlockEvent {
        final IWorld world;
        final BlockPos pos;
        final BlockState state;
        final PlayerEntity player;
        /**
         * Unlike Forge's BreakEvent, computes and stores no experience-to-drop value.
         */
        public BreakEvent(IWorld world, BlockPos pos, BlockState state, PlayerEntity player) {
            this.world = world; this.pos = pos; this.state = state; this.player = player;
        }
        public IWorld getWorld() { return world; }
        public BlockPos getPos() { return pos; }
        public BlockState getState() { return state; }
        public PlayerEntity getPlayer() { return player; }
    }
}
