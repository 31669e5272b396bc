// Stand-in for Minecraft's ItemStack, with a small map in place of its NBT tag.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;

public class ItemStack {
    public int field_77994_a;
    public final Map<String, Object> tag = new HashMap<>();
    private final Item item;
    private int itemDamage;

    public ItemStack(Item item) {
        this.item = item;
        this.field_77994_a = 1;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return itemDamage;
    }

    public int func_77958_k() {
        return item.func_77612_l();
    }

    /**
     * No Unbreaking roll or creative-mode check, unlike vanilla.
     */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (func_77958_k() <= 0) return;
        itemDamage += amount;
        if (itemDamage > func_77958_k()) {
            field_77994_a = Math.max(0, field_77994_a - 1);
            itemDamage = 0;
        }
    }
}
