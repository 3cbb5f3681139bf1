/*
 * On each server chunk load, reads the chunk's structure starts and turns each usable start's
 * bounding box into a ProtectedArea for the world's dimension. The area is passed to
 * ProtectedAreaManager.addArea. A chunk loaded many times does not pile up duplicates, because
 * addArea ignores boxes it already holds.
 */
package com.velnovia.event;

import com.velnovia.data.ProtectedArea;
import com.velnovia.data.ProtectedAreaManager;

import java.util.Map;

import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IWorld;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class StructureChunkScanner {

    @SubscribeEvent
    public void onChunkLoad(ChunkEvent.Load event) {
        IWorld world = event.getWorld();
        if (!(world instanceof ServerWorld)) {
            return;
        }

        ServerWorld serverWorld = (ServerWorld) world;
        IChunk chunk = event.getChunk();
        Map<Structure<?>, StructureStart<?>> starts = chunk.func_201609_c();

        // A chunk without starts returns before the saved data is fetched.
        if (starts == null || starts.isEmpty()) {
            return;
        }

        String dimension = serverWorld.func_234923_W_().func_240901_a_().toString();
        ProtectedAreaManager manager = ProtectedAreaManager.get(serverWorld);

        for (StructureStart<?> start : starts.values()) {
            // Starts that are null or fail func_75069_d are skipped, and so are starts without a
            // box, rather than being stored.
            if (start == null || !start.func_75069_d()) {
                continue;
            }

            MutableBoundingBox box = start.func_75071_a();
            if (box == null) {
                continue;
            }

            // The whole box of the start is recorded, so protection can extend over chunks beyond
            // the one being loaded.
            ProtectedArea area = new ProtectedArea(
                    dimension,
                    box.field_78897_a,
                    box.field_78895_b,
                    box.field_78896_c,
                    box.field_78893_d,
                    box.field_78894_e,
                    box.field_78892_f
            );

            // addArea calls func_76185_a only when the box is new.
            manager.addArea(area);
        }
    }
}
