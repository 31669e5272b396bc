// Stand-in for Draconic Evolution's DraconicArmor: a draconic armor piece with a shield.
package com.brandon3055.draconicevolution.common.items.armor;

import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.EnumHelper;

public class DraconicArmor extends ItemArmor implements ICustomArmor {
    private static final ArmorMaterial MATERIAL = EnumHelper.addArmorMaterial("DRACONIC", 0, new int[] {3, 8, 6, 3}, 30);

    public DraconicArmor(int armorType) {
        super(MATERIAL, 0, armorType);
    }

    @Override
    public float getProtectionPoints(ItemStack stack) {
        // A fixed value for every stack in this stub; Draconic Evolution scales it with the
        // stack's shield capacity upgrades.
        return 25.0F;
    }

    @Override
    public int getEnergyPerProtectionPoint() {
        return 1000;
    }

    @Override
    public float getFireResistance(ItemStack stack) {
        return 0.25F;
    }
}
