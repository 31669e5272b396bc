/*
 * Attaches renderers to the items listed in RenderRepository. Each tool entry gets an
 * InfinityRenderTools built from its GeoModelResource. Each armor entry gets an
 * InfinityDraconicArmorRender both as the geckolib armor renderer for its class and as the Forge
 * item renderer. The maps are read when register runs, so an item added to them later gets no
 * renderer.
 */
package su.ixneren.metadraconic.handler;

import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.client.MinecraftForgeClient;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

import su.ixneren.lib.api.models.GeoModelResource;
import su.ixneren.metadraconic.api.RenderRepository;
import su.ixneren.metadraconic.client.render.armor.InfinityDraconicArmorRender;
import su.ixneren.metadraconic.client.render.tools.InfinityRenderTools;

public class RegisterRenderHandler {
    public static void register() {
        registerItemRender();
    }

    protected static void registerItemRender() {
        for (Map.Entry<Item, GeoModelResource> modelResourceEntry : RenderRepository.getRenderToolsMap().entrySet()) {
            MinecraftForgeClient.registerItemRenderer(modelResourceEntry.getKey(), new InfinityRenderTools<>(modelResourceEntry.getValue()));
        }

        for (Map.Entry<ItemArmor, GeoModelResource> armorEntry : RenderRepository.getRenderArmorMap().entrySet()) {
            // The armor renderer is keyed by the item's class rather than the item, so armor items
            // of the same class share one key. Each of the two registrations builds its own
            // renderer instance.
            GeoArmorRenderer.registerArmorRenderer(armorEntry.getKey().getClass(), new InfinityDraconicArmorRender());
            MinecraftForgeClient.registerItemRenderer(armorEntry.getKey(), new InfinityDraconicArmorRender());
        }
    }
}
