// Stand-in for Minecraft's Enchantment: a few of the vanilla ones, by type.
package net.minecraft.enchantment;

public class Enchantment {
    public static final Enchantment field_77338_j = new Enchantment(EnumEnchantmentType.weapon);
    public static final Enchantment field_77349_p = new Enchantment(EnumEnchantmentType.digger);
    public static final Enchantment field_77345_t = new Enchantment(EnumEnchantmentType.bow);
    public final EnumEnchantmentType field_77351_y;

    public Enchantment(EnumEnchantmentType type) {
        this.field_77351_y = type;
    }
}
