/*
 * Links the infinity draconic armor into the vanilla player renderer and resets per-frame state of
 * the mod's armor renderers. When a player wears that armor, the armor model pass swaps in the
 * item's own model and copies pose state onto it. At the end of every render frame, and when a
 * client world unloads, each registered armor's renderer has its render context cleared.
 */
package su.ixneren.metadraconic.client.render.events;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.world.WorldEvent;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

import su.ixneren.content.factory.api.register.RegisterEvent;
import su.ixneren.content.factory.modules.register.objects.EnumBus;
import su.ixneren.metadraconic.api.RenderRepository;
import su.ixneren.metadraconic.api.gecko.MetaGeoArmorRender;
import su.ixneren.metadraconic.common.item.armor.InfinityDraconicArmor;

@RegisterEvent(EnumBus.ALL)
public class EventRenderArmor {

    @SubscribeEvent
    public void renderArmorEvent(RenderPlayerEvent.SetArmorModel event) {
        // Leaves events cancelled by an earlier handler untouched.
        if (event.isCanceled()) {
            return;
        }

        if (event.stack != null) {
            Item item = event.stack.func_77973_b();

            if (item instanceof InfinityDraconicArmor infinityDraconicArmor) {
                // Asks the armor item for its model, using the item's own armor slot field.
                ModelBiped modelbiped = infinityDraconicArmor.getArmorModel(event.entityPlayer, event.stack, infinityDraconicArmor.field_77881_a);
                event.renderer.func_77042_a(modelbiped);
                // Copies these three state fields from the player renderer's main model so the
                // armor model follows it.
                modelbiped.field_78095_p = event.renderer.field_77109_a.field_78095_p;
                modelbiped.field_78093_q = event.renderer.field_77109_a.field_78093_q;
                modelbiped.field_78091_s = event.renderer.field_77109_a.field_78091_s;
                // A result of 1 replaces the default -1, so the player renderer takes this armor
                // pass as set up.
                event.result = 1;
            }

        }
    }

    /**
     * Lowest priority so the contexts are cleared only after other end-of-frame handlers have run.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onRenderTick(TickEvent.RenderTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            clearRenderContexts();
        }
    }

    @SubscribeEvent
    public void onWorldUnload(WorldEvent.Unload event) {
        if (!event.world.field_72995_K) {
            return;
        }

        clearRenderContexts();
    }

    private void clearRenderContexts() {
        for (ItemArmor armor : RenderRepository.getRenderArmorMap().keySet()) {
            // Looks up the renderer by the armor's class; only MetaGeoArmorRender instances have a
            // context to clear.
            GeoArmorRenderer<?> renderer = GeoArmorRenderer.getRenderer(armor.getClass());

            if (renderer instanceof MetaGeoArmorRender<?> metaRenderer) {
                metaRenderer.clearRenderContext();
            }
        }
    }

}
