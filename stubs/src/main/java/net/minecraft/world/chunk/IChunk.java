// Minecraft stand-in.
package net.minecraft.world.chunk;

import java.util.Map;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureStart;

public interface IChunk {
    Map<Structure<?>, StructureStart<?>> func_201609_c();
}
