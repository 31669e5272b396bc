// Stand-in for Avaritia's LudicrousEvents: full infinity armor keeps its wearer alive.
package fox.spiteful.avaritia;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import fox.spiteful.avaritia.items.LudicrousItems;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class LudicrousEvents {
    @SubscribeEvent
    public void onDeath(LivingDeathEvent event) {
        if (event.entityLiving instanceof EntityPlayer player && LudicrousItems.isInfinite(player)) {
            event.setCanceled(true);
            player.func_70606_j(20.0F);
        }
    }
}
