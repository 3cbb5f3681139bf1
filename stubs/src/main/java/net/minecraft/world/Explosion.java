// Minecraft stand-in.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Explosion {
    final Entity exploder;
    public Explosion(Entity exploder) { this.exploder = exploder; }
    public Entity getExploder() { return exploder; }
}
