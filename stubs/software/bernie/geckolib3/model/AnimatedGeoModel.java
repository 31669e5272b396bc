// Stand-in for GeckoLib's AnimatedGeoModel: geo models ("minecraft:geometry"[0].bones[] {name, parent?}, parents first) and animation files ("animations" by name) read from the classpath, cached.
package software.bernie.geckolib3.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;

public abstract class AnimatedGeoModel<T extends IAnimatable> {
    private static final Map<ResourceLocation, GeoModel> MODELS = new HashMap<>();
    private static final Map<ResourceLocation, JsonObject> ANIMATION_FILES = new HashMap<>();
    private GeoModel currentModel;

    public abstract ResourceLocation getModelLocation(T object);

    public abstract ResourceLocation getTextureLocation(T object);

    public abstract ResourceLocation getAnimationFileLocation(T animatable);

    public GeoModel getModel(ResourceLocation location) {
        return currentModel = MODELS.computeIfAbsent(location, AnimatedGeoModel::load);
    }

    public IBone getBone(String name) {
        return currentModel.bones.get(name);
    }

    @SuppressWarnings("unchecked")
    public JsonObject getAnimation(String name, IAnimatable animatable) {
        ResourceLocation location = getAnimationFileLocation((T) animatable);
        JsonObject animation = ANIMATION_FILES.computeIfAbsent(location, AnimatedGeoModel::read).getAsJsonObject("animations").getAsJsonObject(name);
        // GeckoLib returns null for an unknown name instead of throwing.
        if (animation == null) {
            throw new IllegalStateException("No animation " + name + " in " + location);
        }
        return animation;
    }

    @SuppressWarnings("rawtypes")
    public void setLivingAnimations(T animatable, Integer uniqueID, AnimationEvent event) {
        setLivingAnimations(animatable.getFactory().getOrCreateAnimationData(uniqueID), event);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setLivingAnimations(AnimationData data, AnimationEvent event) {
        // Unlike GeckoLib, no keyframes are applied here: bones are reset and the predicates run,
        // so a bone moves only where a predicate sets it.
        currentModel.bones.values().forEach(GeoBone::reset);
        for (AnimationController controller : data.getAnimationControllers().values()) {
            controller.process(event);
        }
    }

    private static GeoModel load(ResourceLocation location) {
        GeoModel model = new GeoModel();
        JsonObject geometry = read(location).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
        for (JsonElement element : geometry.getAsJsonArray("bones")) {
            JsonObject json = element.getAsJsonObject();
            // Only names and parents are read, while GeckoLib also builds the pivots, rotations
            // and cubes.
            GeoBone bone = new GeoBone(json.get("name").getAsString());
            model.bones.put(bone.name, bone);
            (json.has("parent") ? model.bones.get(json.get("parent").getAsString()).childBones : model.topLevelBones).add(bone);
        }
        return model;
    }

    private static JsonObject read(ResourceLocation location) {
        String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        InputStream in = Objects.requireNonNull(AnimatedGeoModel.class.getClassLoader().getResourceAsStream(path), path);
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
