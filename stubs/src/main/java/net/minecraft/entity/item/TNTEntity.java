// Minecraft stand-in.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;

public class TNTEntity extends Entity {
    final Entity owner;
    public TNTEntity(Entity owner) { this.owner = owner; }
    public Entity func_94083_c() { return owner; }
}
