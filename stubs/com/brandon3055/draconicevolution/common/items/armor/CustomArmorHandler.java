// Stand-in for Draconic Evolution's CustomArmorHandler: the shield of custom armor (charge in each stack's tag under SHIELD) and draconic armor's last stand.
package com.brandon3055.draconicevolution.common.items.armor;

import com.brandon3055.draconicevolution.integration.ModHelper;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class CustomArmorHandler {
    public static final String SHIELD = "ProtectionPoints";
    private static final DamageSource ADMIN_KILL = new DamageSource("adminKill");

    @SubscribeEvent
    public static void onPlayerAttacked(LivingAttackEvent event) {
        if (!(event.entityLiving instanceof EntityPlayer player) || event.source == ADMIN_KILL) return;
        ArmorSummery summery = new ArmorSummery().getSummery(player);
        if (summery == null) return;
        float left = ModHelper.applyModDamageAdjustments(summery, event);
        if (left > summery.protectionPoints) return;
        for (ItemStack stack : player.field_71071_by.field_70460_b) {
            if (stack == null || !(stack.func_77973_b() instanceof ICustomArmor)) continue;
            float points = shield(stack), used = Math.min(points, left);
            stack.tag.put(SHIELD, points - used);
            left -= used;
        }
        event.setCanceled(true);
    }

    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        if (!(event.entityLiving instanceof EntityPlayer player) || event.source == ADMIN_KILL) return;
        ArmorSummery summery = new ArmorSummery().getSummery(player);
        if (summery == null || !summery.hasDraconic) return;
        event.setCanceled(true);
        player.func_70606_j(10.0F);
    }

    private static float shield(ItemStack stack) {
        float max = ((ICustomArmor) stack.func_77973_b()).getProtectionPoints(stack);
        return Math.min(max, ((Number) stack.tag.getOrDefault(SHIELD, 0.0F)).floatValue());
    }

    public static class ArmorSummery {
        public boolean hasDraconic;
        public int pieces;
        public float protectionPoints, maxProtectionPoints, fireResistance;

        public ArmorSummery getSummery(EntityPlayer player) {
            ItemStack[] armor = player.field_71071_by.field_70460_b;
            for (int i = 0; i < armor.length; i++) {
                ItemStack stack = armor[i];
                if (stack == null || !(stack.func_77973_b() instanceof ICustomArmor)) continue;
                ICustomArmor item = (ICustomArmor) stack.func_77973_b();
                pieces++;
                maxProtectionPoints += item.getProtectionPoints(stack);
                protectionPoints += shield(stack);
                if (item instanceof DraconicArmor) hasDraconic = true;
                fireResistance += item.getFireResistance(stack);
            }
            return pieces == 0 ? null : this;
        }
    }
}
