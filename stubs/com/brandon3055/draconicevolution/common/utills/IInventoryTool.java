// Stand-in for Draconic Evolution's IInventoryTool: a tool with its own inventory.
package com.brandon3055.draconicevolution.common.utills;

import net.minecraft.enchantment.Enchantment;

public interface IInventoryTool {
    String getInventoryName();

    int getInventorySlots();

    boolean isEnchantValid(Enchantment enchantment);
}
