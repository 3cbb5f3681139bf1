// Forge stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
    public static class RightClickBlock extends PlayerInteractEvent {
        final PlayerEntity player;
        final IWorld world;
        final BlockPos pos;
        final Direction face;
        final ItemStack itemStack;
        ActionResultType cancellationResult = ActionResultType.PASS;
        /**
         * Takes the world, face and item directly, whereas Forge's event reads them from the
         * player, hand and hit result.
         */
        public RightClickBlock(PlayerEntity player, IWorld world, BlockPos pos, Direction face, ItemStack itemStack) {
            this.player = player; this.world = world; this.pos = pos; this.face = face; this.itemStack = itemStack;
        }
        public PlayerEntity getPlayer() { return player; }
        public IWorld getWorld() { return world; }
        public BlockPos getPos() { return pos; }
        public Direction getFace() { return face; }
        public ItemStack getItemStack() { return itemStack; }
        public void setCancellationResult(ActionResultType result) { cancellationResult = result; }
        public ActionResultType getCancellationResult() { return cancellationResult; }
    }
}
