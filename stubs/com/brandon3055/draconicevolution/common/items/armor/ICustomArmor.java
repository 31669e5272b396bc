// Stand-in for Draconic Evolution's ICustomArmor: armor with a shield of protection points.
package com.brandon3055.draconicevolution.common.items.armor;

import net.minecraft.item.ItemStack;

public interface ICustomArmor {
    float getProtectionPoints(ItemStack stack);

    int getEnergyPerProtectionPoint();

    float getFireResistance(ItemStack stack);
}
