// Minecraft stand-in.
package net.minecraft.world.gen.feature.structure;

public class Structure<C> {
}
