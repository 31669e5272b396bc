// Stand-in for Avaritia's LudicrousItems: whether a player wears the full infinity armor.
package fox.spiteful.avaritia.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class LudicrousItems {
    public static boolean isInfinite(EntityPlayer player) {
        for (ItemStack stack : player.field_71071_by.field_70460_b) {
            if (stack == null || !(stack.func_77973_b() instanceof ItemArmorInfinity)) return false;
        }
        return true;
    }
}
