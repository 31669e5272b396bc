// Stand-in for Draconic Evolution's ModHelper: how other mods' weapons change damage to custom armor.
package com.brandon3055.draconicevolution.integration;

import com.brandon3055.draconicevolution.common.items.armor.CustomArmorHandler;

import fox.spiteful.avaritia.items.tools.ItemSwordInfinity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class ModHelper {
    public static float applyModDamageAdjustments(CustomArmorHandler.ArmorSummery summery, LivingAttackEvent event) {
        boolean sword = event.source.func_76346_g() instanceof EntityPlayer attacker && isHoldingAvaritiaSword(attacker);
        return sword ? Float.MAX_VALUE : event.ammount;
    }

    public static boolean isHoldingAvaritiaSword(EntityPlayer player) {
        ItemStack held = player.func_70694_bm();
        return held != null && held.func_77973_b() instanceof ItemSwordInfinity;
    }
}
