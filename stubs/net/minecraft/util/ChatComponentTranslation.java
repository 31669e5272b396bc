// Stand-in for Minecraft's ChatComponentTranslation: a lang key, translated when read.
package net.minecraft.util;

public class ChatComponentTranslation {
    private final String key;

    public ChatComponentTranslation(String key) {
        this.key = key;
    }

    public String func_150260_c() {
        return StatCollector.func_74838_a(key);
    }
}
