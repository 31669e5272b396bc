// Stand-in for GTNHMixins' late mixin loading and the game's launcher: a java agent that boots Mixin and weaves the late mixins into classes as they load.
package com.gtnewhorizon.gtnhmixins.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gtnewhorizon.gtnhmixins.ILateMixinLoader;
import com.gtnewhorizon.gtnhmixins.LateMixin;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Arrays;
import java.util.Set;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinHostAgent implements ClassFileTransformer {
    private static final String[] SKIP = {"java/", "jdk/", "sun/", "org/spongepowered/", "com/llamalad7/", "org/objectweb/",
        "com/google/", "it/unimi/", "org/junit/", "org/apache/maven/", "com/gtnewhorizon/gtnhmixins/host/"};
    private final IMixinTransformer transformer;

    private MixinHostAgent(IMixinTransformer transformer) { this.transformer = transformer; }

    // args: "<late loader class>;<comma-separated loaded mod ids>"
    public static void premain(String args, Instrumentation inst) throws Exception {
        System.getProperties().putIfAbsent("mixin.service", MixinHostService.class.getName());
        MixinBootstrap.init();
        IMixinTransformer transformer = MixinHostService.factory.createTransformer();
        MixinExtrasBootstrap.init();

        String[] parts = args.split(";", 2);
        Class<?> loaderClass = Class.forName(parts[0]);
        if (!loaderClass.isAnnotationPresent(LateMixin.class)) throw new IllegalStateException(parts[0] + " is not a @LateMixin");
        ILateMixinLoader loader = (ILateMixinLoader) loaderClass.getConstructor().newInstance();
        String name = loader.getMixinConfig();
        JsonObject config;
        try (InputStream in = ClassLoader.getSystemResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("missing mixin config " + name);
            config = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        JsonArray mixins = config.has("mixins") ? config.getAsJsonArray("mixins") : new JsonArray();
        // Late mixins join the config here when the agent starts, using the mod ids given in the
        // argument, whereas GTNHMixins gathers them after FML has found the loaded mods.
        loader.getMixins(Set.copyOf(Arrays.asList(parts.length > 1 ? parts[1].split(",") : new String[0]))).forEach(mixins::add);
        config.add("mixins", mixins);
        MixinHostService.CONFIGS.put(name, config.toString().getBytes(StandardCharsets.UTF_8));
        Mixins.addConfiguration(name);

        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, Phase.INIT);
        gotoPhase.invoke(null, Phase.DEFAULT);
        inst.addTransformer(new MixinHostAgent(transformer));
    }

    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (loader == null || name == null) return null;
        for (String prefix : SKIP) if (name.startsWith(prefix)) return null;
        try {
            byte[] out = transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
            return out == bytes ? null : out;
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }
}
