// Stand-in for Minecraft's StatCollector: translates from every assets/<domain>/lang/en_US.lang on the classpath.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.Properties;
import java.util.jar.JarFile;

public class StatCollector {
    private static Properties lang;

    /**
     * This always answers in en_US, whatever language is chosen, unlike Minecraft. Keys read from
     * later files replace earlier ones.
     */
    public static synchronized String func_74838_a(String key) {
        if (lang == null) lang = load();
        return lang.getProperty(key, key);
    }

    private static Properties load() {
        Properties properties = new Properties();
        try {
            Enumeration<URL> roots = StatCollector.class.getClassLoader().getResources("assets");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if (root.getProtocol().equals("file")) {
                    try (var domains = Files.list(Paths.get(root.toURI()))) {
                        for (Path file : (Iterable<Path>) domains.map(d -> d.resolve("lang/en_US.lang"))::iterator) {
                            if (Files.exists(file)) read(Files.newBufferedReader(file, StandardCharsets.UTF_8), properties);
                        }
                    }
                } else if (root.getProtocol().equals("jar")) {
                    String jar = root.getPath().substring(5, root.getPath().indexOf('!'));
                    try (JarFile file = new JarFile(jar)) {
                        for (var entry : (Iterable<java.util.jar.JarEntry>) file.stream()::iterator) {
                            if (entry.getName().matches("assets/[^/]+/lang/en_US\\.lang")) {
                                read(new BufferedReader(new InputStreamReader(file.getInputStream(entry), StandardCharsets.UTF_8)), properties);
                            }
                        }
                    }
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Could not read the lang files", e);
        }
        return properties;
    }

    private static void read(BufferedReader reader, Properties properties) throws IOException {
        for (String line : (Iterable<String>) reader.lines()::iterator) {
            if (line.contains("=")) properties.setProperty(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
        }
    }
}
