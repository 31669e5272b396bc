/*
 * Picks the late mixin class names from the set of loaded mod ids, which are matched exactly. It
 * adds three Draconic Evolution targets when DraconicEvolution is loaded and two Avaritia targets
 * when Avaritia is loaded, and returns an empty list when neither is.
 */
package su.ixneren.metadraconic.mixins;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The late mixins per loaded mod, named relative to the package of mixins.metadraconic.late.json.
 */
public class Mixins {

    public static List<String> getLateMixins(Set<String> loadedMods) {
        List<String> mixins = new ArrayList<>();
        if (loadedMods.contains("DraconicEvolution")) {
            mixins.add("late.both.draconic.MixinArmorSummery");
            mixins.add("late.both.draconic.MixinCustomArmorHandler");
            mixins.add("late.both.draconic.MixinModHelper");
        }
        if (loadedMods.contains("Avaritia")) {
            mixins.add("late.both.avaritia.MixinItemSwordInfinity");
            mixins.add("late.both.avaritia.MixinLudicrousEvents");
        }
        return mixins;
    }
}
