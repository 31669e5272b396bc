// Stand-in for the maker's IGeoLocation: where a model file lies.
package su.ixneren.lib.api.models;

import net.minecraft.util.ResourceLocation;

public interface IGeoLocation {
    ResourceLocation get();
}
