/*
 * Holds two static fastutil maps that tie items and armor items to their GeckoLib model resources.
 * The getters hand out the live maps, so callers register and look up models directly in them.
 */
package su.ixneren.metadraconic.api;

import it.unimi.dsi.fastutil.objects.Object2ReferenceMap;
import it.unimi.dsi.fastutil.objects.Object2ReferenceOpenHashMap;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

import su.ixneren.lib.api.models.GeoModelResource;

public final class RenderRepository
{
    /**
     * Keyed by the Item itself with reference-valued entries; adding the same item twice keeps
     * only the later resource.
     */
    static Object2ReferenceMap<Item, GeoModelResource> renderToolsMap = new Object2ReferenceOpenHashMap<>();

    static Object2ReferenceMap<ItemArmor, GeoModelResource> renderArmorMap = new Object2ReferenceOpenHashMap<>();

    public static Object2ReferenceMap<Item, GeoModelResource> getRenderToolsMap()
    {
        return renderToolsMap;
    }

    /**
     * Returns the same map instance on each call, so changes made through it are seen by every
     * caller.
     */
    public static Object2ReferenceMap<ItemArmor, GeoModelResource> getRenderArmorMap()
    {
        return renderArmorMap;
    }

    private RenderRepository() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
