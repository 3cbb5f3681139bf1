/*
 * Enforces the areas recorded by ProtectedAreaManager, and only in a ServerWorld. An explosion may
 * still affect protected positions when the exploder is a TNTEntity or the responsible entity is a
 * MobEntity. In every other case those positions are removed from the blast's list. Players are
 * stopped from breaking protected blocks unless the block's item is in BREAK_WHITELIST. They are
 * also stopped from placing block items into protected space unless the item is in
 * PLACE_WHITELIST. Each refusal sends them a message. Players for whom func_184812_l_ returns true
 * are exempt from both checks.
 */
package com.velnovia.event;

import com.velnovia.data.ProtectedAreaManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BlockProtectionHandler {

    private static final StringTextComponent BREAK_MSG =
            new StringTextComponent("This structure is protected by ancient magic. TNT might help!");
    private static final StringTextComponent PLACE_MSG =
            new StringTextComponent("An ancient magic prevents you from placing blocks inside that structure.");

    private static final Set<Item> PLACE_WHITELIST = new HashSet<>(Arrays.asList(
            Items.field_221657_bQ,
            Items.field_222111_pQ,
            Items.field_234737_dp_,
            Items.field_234790_rk_,
            Items.field_221764_cr,
            Items.field_221649_bM
    ));

    /**
     * Holds every PLACE_WHITELIST item plus one more, so that one can be broken but not placed
     * inside a protected area.
     */
    private static final Set<Item> BREAK_WHITELIST = new HashSet<>(Arrays.asList(
            Items.field_221657_bQ,
            Items.field_222111_pQ,
            Items.field_234737_dp_,
            Items.field_234790_rk_,
            Items.field_221764_cr,
            Items.field_221672_ax,
            Items.field_221649_bM
    ));

    @SubscribeEvent
    public void onExplosionDetonate(ExplosionEvent.Detonate event) {
        if (!(event.getWorld() instanceof ServerWorld)) {
            return;
        }

        ServerWorld world = (ServerWorld) event.getWorld();
        Entity exploder = event.getExplosion().getExploder();
        // When the exploder is a projectile with an owner, the owner is judged instead. An
        // explosion from a projectile owned by a MobEntity therefore keeps its full effect.
        Entity responsibleEntity = getResponsibleEntity(exploder);

        // TNT and mob-caused explosions are allowed to damage protected structures
        if (exploder instanceof TNTEntity) {
            return;
        }
        if (responsibleEntity instanceof MobEntity) {
            return;
        }

        String dimension = world.func_234923_W_().func_240901_a_().toString();
        ProtectedAreaManager manager = ProtectedAreaManager.get(world);

        // Only positions inside a protected area are dropped from the list. Positions outside stay
        // in it.
        event.getAffectedBlocks().removeIf(pos -> manager.isProtected(dimension, pos));
    }

    private Entity getResponsibleEntity(Entity exploder) {
        if (exploder == null) {
            return null;
        }
        // A null owner falls through, so the projectile or TNT itself is returned. A null exploder
        // yields null, which matches neither instanceof check in the caller.
        if (exploder instanceof ProjectileEntity) {
            Entity owner = ((ProjectileEntity) exploder).func_234616_v_();
            if (owner != null) return owner;
        }
        if (exploder instanceof TNTEntity) {
            Entity owner = ((TNTEntity) exploder).func_94083_c();
            if (owner != null) return owner;
        }
        return exploder;
    }

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        if (!(event.getWorld() instanceof ServerWorld)) {
            return;
        }

        ServerWorld world = (ServerWorld) event.getWorld();
        PlayerEntity player = event.getPlayer();

        // A null player is never blocked, and neither is one for whom func_184812_l_ returns true.
        if (player == null || player.func_184812_l_()) {
            return;
        }

        String dimension = world.func_234923_W_().func_240901_a_().toString();
        boolean protectedBlock = ProtectedAreaManager.get(world).isProtected(dimension, event.getPos());

        if (!protectedBlock) {
            return;
        }

        // The whitelist is matched against the item form of the broken block's state, not against
        // the block itself.
        Item blockItem = event.getState().func_177230_c().func_199767_j();
        if (BREAK_WHITELIST.contains(blockItem)) {
            return;
        }

        event.setCanceled(true);
        player.func_146105_b(BREAK_MSG, true);
    }

    @SubscribeEvent
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (!(event.getWorld() instanceof ServerWorld)) {
            return;
        }

        ServerWorld world = (ServerWorld) event.getWorld();
        PlayerEntity player = event.getPlayer();

        if (player == null || player.func_184812_l_()) {
            return;
        }

        Item item = event.getItemStack().func_77973_b();
        // Only block items are checked, so right-clicks holding any other item pass untouched.
        if (!(item instanceof BlockItem)) {
            return;
        }

        if (PLACE_WHITELIST.contains(item)) {
            return;
        }

        BlockPos clickedPos = event.getPos();
        // The tested position is the neighbour across the clicked face. For example, clicking the
        // top of (5, 64, 5) tests (5, 65, 5). The clicked block itself may lie outside the area.
        BlockPos placePos = clickedPos.func_177972_a(event.getFace());
        String dimension = world.func_234923_W_().func_240901_a_().toString();

        boolean protectedPosition = ProtectedAreaManager.get(world).isProtected(dimension, placePos);
        if (!protectedPosition) {
            return;
        }

        event.setCanceled(true);
        // FAIL becomes the result reported for the cancelled click.
        event.setCancellationResult(ActionResultType.FAIL);
        player.func_146105_b(PLACE_MSG, true);
    }
}
