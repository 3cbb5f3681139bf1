/*
 * Keeps the protected areas of a server world as saved data and answers whether a block position
 * lies inside one. addArea skips any area whose dimension and six coordinates match a stored one.
 * Otherwise it appends the area, indexes it under each chunk column it overlaps, and calls
 * func_76185_a. isProtected only tests the areas indexed under the position's chunk column.
 * Loading rebuilds the key set and the chunk index from the saved list, and saving writes only
 * that list.
 */
package com.velnovia.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;

public class ProtectedAreaManager extends WorldSavedData {

    private static final String DATA_NAME = "structure_protected_areas";

    private final List<ProtectedArea> areas = new ArrayList<>();
    private final Set<String> areaKeys = new HashSet<>();
    /**
     * Keys are the long that ChunkPos.func_77272_a builds from chunk X and Z. An area spanning
     * several chunks is added to each of their lists.
     */
    private final Map<Long, List<ProtectedArea>> chunkIndex = new HashMap<>();

    public ProtectedAreaManager() {
        super(DATA_NAME);
    }

    public static ProtectedAreaManager get(ServerWorld world) {
        return world.func_217481_x()
                .func_215752_a(ProtectedAreaManager::new, DATA_NAME);
    }

    public void addArea(ProtectedArea area) {
        String key = makeAreaKey(area);
        if (areaKeys.contains(key)) {
            return;
        }

        areas.add(area);
        areaKeys.add(key);
        indexArea(area);
        this.func_76185_a();
    }

    public boolean isProtected(String dimension, BlockPos pos) {
        // The shift is a floor division by 16, so negative coordinates land in the right chunk: x
        // = -1 gives chunk -1 and x = 17 gives chunk 1.
        int chunkX = pos.func_177958_n() >> 4;
        int chunkZ = pos.func_177952_p() >> 4;
        long chunkKey = ChunkPos.func_77272_a(chunkX, chunkZ);
        List<ProtectedArea> nearbyAreas = chunkIndex.get(chunkKey);

        // Neither the Y value nor the dimension is part of the key, so each candidate still has to
        // pass contains.
        if (nearbyAreas == null || nearbyAreas.isEmpty()) {
            return false;
        }

        for (ProtectedArea area : nearbyAreas) {
            if (area.contains(dimension, pos)) {
                return true;
            }
        }

        return false;
    }

    // Registers the area under every chunk its bounding box touches
    private void indexArea(ProtectedArea area) {
        int minChunkX = area.minX >> 4;
        // Example: minX 20 and maxX 40 give chunks 1 to 2, so with a single Z chunk the area is
        // added to two lists.
        int maxChunkX = area.maxX >> 4;
        int minChunkZ = area.minZ >> 4;
        int maxChunkZ = area.maxZ >> 4;

        for (int chunkX = minChunkX; chunkX <= maxChunkX; chunkX++) {
            for (int chunkZ = minChunkZ; chunkZ <= maxChunkZ; chunkZ++) {
                long chunkKey = ChunkPos.func_77272_a(chunkX, chunkZ);
                chunkIndex.computeIfAbsent(chunkKey, k -> new ArrayList<>()).add(area);
            }
        }
    }

    private String makeAreaKey(ProtectedArea area) {
        return area.dimension + "|" +
                area.minX + "|" + area.minY + "|" + area.minZ + "|" +
                area.maxX + "|" + area.maxY + "|" + area.maxZ;
    }

    @Override
    public void func_76184_a(CompoundNBT nbt) {
        // Clearing first keeps a repeated read from duplicating entries. Type 10 requests a list
        // of compound tags.
        areas.clear();
        areaKeys.clear();
        chunkIndex.clear();

        ListNBT list = nbt.func_150295_c("Areas", 10);
        for (int i = 0; i < list.size(); i++) {
            ProtectedArea area = ProtectedArea.load(list.func_150305_b(i));
            areas.add(area);
            areaKeys.add(makeAreaKey(area));
            indexArea(area);
        }
    }

    @Override
    public CompoundNBT func_189551_b(CompoundNBT nbt) {
        ListNBT list = new ListNBT();
        for (ProtectedArea area : areas) {
            list.add(area.save());
        }
        nbt.func_218657_a("Areas", list);
        return nbt;
    }
}
