// Stand-in for Avaritia's ItemArmorInfinity: an infinity armor piece.
package fox.spiteful.avaritia.items;

import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

public class ItemArmorInfinity extends ItemArmor {
    private static final ArmorMaterial MATERIAL = EnumHelper.addArmorMaterial("INFINITY", 0, new int[] {6, 16, 12, 6}, 1000);

    public ItemArmorInfinity(int armorType) {
        super(MATERIAL, 0, armorType);
    }
}
