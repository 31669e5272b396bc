// Stand-in for Minecraft's EntityLivingBase: health, and damage that goes through Forge's events.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class EntityLivingBase extends Entity {
    public float field_70733_aJ;
    private float health = 20.0F;

    public EntityLivingBase(World world) {
        super(world);
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = health;
    }

    public ItemStack func_70694_bm() {
        return null;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        if (field_70170_p.field_72995_K || field_70128_L || health <= 0.0F) return false;
        // Health drops by the full amount, with no armor, hurt cooldown, LivingHurtEvent or clamp
        // to zero as in vanilla.
        health -= amount;
        if (health <= 0.0F && !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
            field_70128_L = true;
        }
        return true;
    }
}
