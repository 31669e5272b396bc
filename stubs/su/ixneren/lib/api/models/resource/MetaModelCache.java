// Stand-in for the maker's MetaModelCache: an item's settings JSON read once from the classpath, or null where it has none.
package su.ixneren.lib.api.models.resource;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import com.google.gson.Gson;

import net.minecraft.util.ResourceLocation;

public class MetaModelCache {
    private static final MetaModelCache INSTANCE = new MetaModelCache();
    private final Map<ResourceLocation, Optional<MetaModelSettings>> settings = new HashMap<>();

    public static MetaModelCache getInstance() {
        return INSTANCE;
    }

    public MetaModelSettings getModelSetting(ResourceLocation location) {
        return settings.computeIfAbsent(location, MetaModelCache::read).orElse(null);
    }

    private static Optional<MetaModelSettings> read(ResourceLocation location) {
        String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        try (InputStream in = MetaModelCache.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? Optional.empty() : Optional.of(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), MetaModelSettings.class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
