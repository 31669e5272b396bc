// Stand-in for Minecraft's ResourceLocation: a domain and a path under assets/.
package net.minecraft.util;

import java.util.Objects;

public class ResourceLocation {
    private final String domain, path;

    public ResourceLocation(String domain, String path) {
        // An empty domain stays empty here, whereas Minecraft's constructor falls back to
        // minecraft.
        this.domain = domain.toLowerCase();
        this.path = path;
    }

    public ResourceLocation(String location) {
        this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft",
            location.substring(location.indexOf(':') + 1));
    }

    public String func_110624_b() {
        return domain;
    }

    public String func_110623_a() {
        return path;
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation other && domain.equals(other.domain) && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(domain, path);
    }
}
