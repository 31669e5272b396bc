// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * This stub is concrete, unlike Minecraft's Entity, which is abstract.
 */
public class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public boolean field_70128_L;

    public Entity(World world) {
        this.field_70170_p = world;
    }
}
