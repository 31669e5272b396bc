// Stand-in for Minecraft's Enchantment: a few of the vanilla ones, by type.
package net.minecraft.enchantment;

public class Enchantment {
    public static final Enchantment field_77332_c = new Enchantment(0, EnumEnchantmentType.armor);
    public static final Enchantment field_77338_j = new Enchantment(16, EnumEnchantmentType.weapon);
    public static final Enchantment field_77349_p = new Enchantment(32, EnumEnchantmentType.digger);
    public static final Enchantment field_77345_t = new Enchantment(48, EnumEnchantmentType.bow);
    public final int field_77352_x;
    public final EnumEnchantmentType field_77351_y;

    public Enchantment(int id, EnumEnchantmentType type) {
        this.field_77352_x = id;
        this.field_77351_y = type;
    }
}
