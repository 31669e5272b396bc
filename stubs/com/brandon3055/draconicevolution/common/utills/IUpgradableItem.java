// Stand-in for Draconic Evolution's IUpgradableItem: upgrade limits of an item; installed points live in the stack's tag under "Upgrade.<NAME>".
package com.brandon3055.draconicevolution.common.utills;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IUpgradableItem {
    int getUpgradeCap(ItemStack stack);

    int getMaxTier(ItemStack stack);

    List<String> getUpgradeStats(ItemStack stack);

    int getMaxUpgradePoints(int upgradeIndex);

    int getBaseUpgradePoints(int upgradeIndex);

    enum EnumUpgrade {
        RF_CAPACITY, DIG_SPEED, DIG_AOE, DIG_DEPTH, ATTACK_AOE, ATTACK_DAMAGE, SHIELD_CAPACITY, SHIELD_RECOVERY;

        public final int index = ordinal();

        public int getInstalledPoints(ItemStack stack) {
            return (Integer) stack.tag.getOrDefault("Upgrade." + name(), 0);
        }

        public int getUpgradePoints(ItemStack stack) {
            return ((IUpgradableItem) stack.func_77973_b()).getBaseUpgradePoints(index) + getInstalledPoints(stack);
        }

        public boolean addUpgradePoints(ItemStack stack, int points) {
            IUpgradableItem item = (IUpgradableItem) stack.func_77973_b();
            int total = points;
            for (EnumUpgrade upgrade : values()) total += upgrade.getInstalledPoints(stack);
            if (getUpgradePoints(stack) + points > item.getMaxUpgradePoints(index) || total > item.getUpgradeCap(stack)) return false;
            stack.tag.put("Upgrade." + name(), getInstalledPoints(stack) + points);
            return true;
        }
    }
}
