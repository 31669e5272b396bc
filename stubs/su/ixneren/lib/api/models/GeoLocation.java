// Stand-in for the maker's GeoLocation: the file <dir>/<name><suffix of its type> under a modid's assets.
package su.ixneren.lib.api.models;

import net.minecraft.util.ResourceLocation;

public class GeoLocation implements IGeoLocation {
    private final TypeGeoLocation type;
    private String modid, dir, name;

    public GeoLocation(TypeGeoLocation type) {
        this.type = type;
    }

    public GeoLocation set(String modid, String dir, String name) {
        this.modid = modid;
        this.dir = dir;
        this.name = name;
        return this;
    }

    public GeoLocation setDir(String dir) {
        this.dir = dir;
        return this;
    }

    public GeoLocation setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public ResourceLocation get() {
        return new ResourceLocation(modid, dir + "/" + name + type.suffix);
    }

    public enum TypeGeoLocation {
        MODEL(".geo.json"), ANIMATION(".json"), TEXTURE(".png"), SETTINGS(".json");

        private final String suffix;

        TypeGeoLocation(String suffix) {
            this.suffix = suffix;
        }
    }
}
