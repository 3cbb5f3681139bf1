// Minecraft stand-in.
package net.minecraft.util.text;

public class StringTextComponent {
    final String text;
    public StringTextComponent(String text) { this.text = text; }
    /**
     * Bare text here; Minecraft's toString wraps it with siblings and style.
     */
    @Override public String toString() { return text; }
}
