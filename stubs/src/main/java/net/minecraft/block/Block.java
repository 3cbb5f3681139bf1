// Minecraft stand-in.
package net.minecraft.block;

import net.minecraft.item.Item;

public class Block {
    final Item item;
    public Block(Item item) { this.item = item; }
    /**
     * Gives the constructor's item; Minecraft looks up the block's registered item.
     */
    public Item func_199767_j() { return item; }
}
