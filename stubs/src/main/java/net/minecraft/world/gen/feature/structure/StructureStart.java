// Minecraft stand-in.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.util.math.MutableBoundingBox;

public class StructureStart<C> {
    final MutableBoundingBox box;
    final boolean valid;
    public StructureStart(MutableBoundingBox box, boolean valid) { this.box = box; this.valid = valid; }
    /**
     * Returns the constructor flag; Minecraft checks that the start has pieces.
     */
    public boolean func_75069_d() { return valid; }
    public MutableBoundingBox func_75071_a() { return box; }
}
