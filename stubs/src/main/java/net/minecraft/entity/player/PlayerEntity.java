// Minecraft stand-in.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.StringTextComponent;

public class PlayerEntity extends Entity {
    final boolean flag;
    public String lastMessage;
    public PlayerEntity(boolean flag) { this.flag = flag; }
    public boolean func_184812_l_() { return flag; }
    /**
     * Stores and prints the text; the flag, an action-bar switch in Minecraft, is ignored.
     */
    public void func_146105_b(StringTextComponent message, boolean flag) {
        lastMessage = message.toString();
        System.out.println(lastMessage);
    }
}
