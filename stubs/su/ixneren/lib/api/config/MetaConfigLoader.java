// Stand-in for the maker's config loader: reads <config dir>/<dir>/<class>.cfg into the static fields, then writes it back
// with every category, comment and current value ("name = <JSON value>" lines under "[Category]").
package su.ixneren.lib.api.config;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import su.ixneren.lib.api.config.annotations.MetaConfig;
import su.ixneren.lib.api.config.annotations.MetaConfigCategory;
import su.ixneren.lib.api.config.annotations.MetaConfigField;

public class MetaConfigLoader {
    private static final Gson GSON = new Gson();

    public static File load(Class<?> config, File configDir) {
        File file = new File(new File(configDir, config.getAnnotation(MetaConfig.class).dir()), config.getSimpleName() + ".cfg");
        try {
            Map<String, String> values = new HashMap<>();
            if (file.exists()) {
                String category = "";
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                    line = line.trim();
                    if (line.startsWith("[")) category = line.substring(1, line.length() - 1);
                    else if (!line.startsWith("#") && line.contains("=")) {
                        values.put(category + "." + line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
                    }
                }
            }
            StringBuilder out = new StringBuilder();
            for (Class<?> category : config.getDeclaredClasses()) {
                if (!category.isAnnotationPresent(MetaConfigCategory.class)) continue;
                out.append('[').append(category.getSimpleName()).append("]\n");
                for (Field field : category.getDeclaredFields()) {
                    MetaConfigField info = field.getAnnotation(MetaConfigField.class);
                    if (info == null || !Modifier.isStatic(field.getModifiers())) continue;
                    String value = values.get(category.getSimpleName() + "." + field.getName());
                    if (value != null) field.set(null, GSON.fromJson(value, field.getGenericType()));
                    out.append("    # ").append(info.comment()).append("\n    ").append(field.getName()).append(" = ")
                        .append(GSON.toJson(field.get(null))).append("\n");
                }
                out.append('\n');
            }
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), out, StandardCharsets.UTF_8);
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException("Could not load the config " + file, e);
        }
        return file;
    }
}
