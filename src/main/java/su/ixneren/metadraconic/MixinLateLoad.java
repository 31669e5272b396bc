/*
 * Registers a late mixin loader with the GTNH mixins library, naming the late mixin config and
 * returning whatever Mixins.getLateMixins selects for the loaded mods.
 */
package su.ixneren.metadraconic;

import com.gtnewhorizon.gtnhmixins.ILateMixinLoader;
import com.gtnewhorizon.gtnhmixins.LateMixin;

import java.util.List;
import java.util.Set;

import su.ixneren.metadraconic.mixins.Mixins;

@LateMixin
public class MixinLateLoad implements ILateMixinLoader
{
    @Override
    public String getMixinConfig() {
        return "mixins.metadraconic.late.json";
    }

    @Override
    public List<String> getMixins(Set<String> loadedMods)
    {
        return Mixins.getLateMixins(loadedMods);
    }
}
