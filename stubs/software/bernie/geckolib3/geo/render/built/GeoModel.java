// Stand-in for GeckoLib's built GeoModel: its bones by name, and the top-level ones in file order.
package software.bernie.geckolib3.geo.render.built;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GeoModel {
    public final Map<String, GeoBone> bones = new LinkedHashMap<>();
    public final List<GeoBone> topLevelBones = new ArrayList<>();
}
