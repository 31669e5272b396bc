// Stand-in for Minecraft's DamageSource, with the entity that caused it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Unlike Forge's, this carries no block, metadata or experience to drop.
 */
public class DamageSource {
    public final String field_76373_n;
    private Entity entity;

    public DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) {
        DamageSource source = new DamageSource("mob");
        source.entity = mob;
        return source;
    }

    public static DamageSource func_76365_a(EntityPlayer player) {
        DamageSource source = new DamageSource("player");
        source.entity = player;
        return source;
    }

    public Entity func_76346_g() {
        return entity;
    }
}
