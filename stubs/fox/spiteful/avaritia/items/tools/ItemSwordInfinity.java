// Stand-in for Avaritia's ItemSwordInfinity: a sword whose hit slays.
package fox.spiteful.avaritia.items.tools;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public class ItemSwordInfinity extends Item {
    public boolean hitEntity(ItemStack stack, EntityLivingBase victim, EntityLivingBase player) {
        victim.func_70097_a(DamageSource.func_76358_a(player), Float.MAX_VALUE);
        return true;
    }
}
