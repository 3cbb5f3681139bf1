// Minecraft stand-in.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;

public class ProjectileEntity extends Entity {
    final Entity owner;
    public ProjectileEntity(Entity owner) { this.owner = owner; }
    public Entity func_234616_v_() { return owner; }
}
