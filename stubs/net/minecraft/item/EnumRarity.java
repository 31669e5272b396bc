// Stand-in for Minecraft's EnumRarity: a plain class so that EnumHelper can add one.
package net.minecraft.item;

import net.minecraft.util.EnumChatFormatting;

public class EnumRarity {
    public static final EnumRarity common = new EnumRarity(EnumChatFormatting.WHITE, "Common");
    public final EnumChatFormatting field_77937_e;
    public final String field_77934_f;

    public EnumRarity(EnumChatFormatting color, String name) {
        this.field_77937_e = color;
        this.field_77934_f = name;
    }
}
