// Minecraft stand-in.
package net.minecraft.util;

public class RegistryKey {
    final String name;
    public RegistryKey(String name) { this.name = name; }
    /**
     * Returns a plain string; Minecraft returns a ResourceLocation.
     */
    public String func_240901_a_() { return name; }
}
