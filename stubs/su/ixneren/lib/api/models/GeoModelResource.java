// Stand-in for the maker's GeoModelResource: a geo model kept in one folder as model.geo.json, texture.png and, when animated, animation.json.
package su.ixneren.lib.api.models;

import su.ixneren.lib.api.models.GeoLocation.TypeGeoLocation;

public class GeoModelResource {
    public final IGeoLocation model, animation;
    public final IGeoLocation[] textures;

    private GeoModelResource(IGeoLocation model, IGeoLocation animation, IGeoLocation texture) {
        this.model = model;
        this.animation = animation;
        this.textures = new IGeoLocation[] {texture};
    }

    public static GeoModelResource of(String dir, boolean animated, String modid) {
        return new GeoModelResource(new GeoLocation(TypeGeoLocation.MODEL).set(modid, dir, "model"),
            animated ? new GeoLocation(TypeGeoLocation.ANIMATION).set(modid, dir, "animation") : null,
            new GeoLocation(TypeGeoLocation.TEXTURE).set(modid, dir, "texture"));
    }
}
