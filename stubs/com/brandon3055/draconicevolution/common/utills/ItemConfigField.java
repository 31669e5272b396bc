// Stand-in for Draconic Evolution's ItemConfigField: one setting of a tool's config screen, read from the stack's tag.
package com.brandon3055.draconicevolution.common.utills;

import net.minecraft.item.ItemStack;

public class ItemConfigField {
    public final int datatype, slot;
    public final String name;
    public Object value, min, max, increment;
    public String modifier;

    public ItemConfigField(int datatype, int slot, String name) {
        this.datatype = datatype;
        this.slot = slot;
        this.name = name;
    }

    public ItemConfigField setMinMaxAndIncromente(Object min, Object max, Object increment) {
        this.min = min;
        this.max = max;
        this.increment = increment;
        return this;
    }

    public ItemConfigField readFromItem(ItemStack stack, Object defaultValue) {
        value = stack.tag.getOrDefault(name, defaultValue);
        return this;
    }

    public ItemConfigField setModifier(String modifier) {
        this.modifier = modifier;
        return this;
    }
}
