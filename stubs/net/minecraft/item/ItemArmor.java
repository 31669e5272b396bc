// Stand-in for Minecraft's ItemArmor and its ArmorMaterial.
package net.minecraft.item;

public class ItemArmor extends Item {
    public final int field_77881_a;
    public final int field_77879_b;
    private final ArmorMaterial material;

    /**
     * renderIndex is dropped, and no combat tab or dispenser behaviour is set, unlike vanilla.
     */
    public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
        this.material = material;
        this.field_77881_a = armorType;
        this.field_77879_b = material.func_78044_b(armorType);
        func_77656_e(material.func_78046_a(armorType));
        field_77777_bU = 1;
    }

    @Override
    public int func_77619_b() {
        return material.func_78045_a();
    }

    /**
     * A plain class, not vanilla's enum.
     */
    public static class ArmorMaterial {
        private static final int[] MAX_DAMAGE_ARRAY = {11, 16, 15, 13};
        public final String name;
        private final int durability, enchantability;
        private final int[] reductionAmounts;

        public ArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability) {
            this.name = name;
            this.durability = durability;
            this.reductionAmounts = reductionAmounts;
            this.enchantability = enchantability;
        }

        public int func_78046_a(int armorType) {
            return MAX_DAMAGE_ARRAY[armorType] * durability;
        }

        public int func_78044_b(int armorType) {
            return reductionAmounts[armorType];
        }

        public int func_78045_a() {
            return enchantability;
        }
    }
}
