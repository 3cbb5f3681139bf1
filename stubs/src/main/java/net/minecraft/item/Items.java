// Minecraft stand-in.
package net.minecraft.item;

public class Items {
    public static final Item field_221657_bQ = new BlockItem(), field_222111_pQ = new BlockItem(),
            field_234737_dp_ = new BlockItem(), field_234790_rk_ = new BlockItem(),
            field_221764_cr = new BlockItem(), field_221672_ax = new BlockItem(), field_221649_bM = new BlockItem();
}
