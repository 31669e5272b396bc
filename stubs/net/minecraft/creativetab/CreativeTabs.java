// Stand-in for Minecraft's CreativeTabs.
package net.minecraft.creativetab;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public abstract class CreativeTabs {
    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
    }

    public String func_78013_b() {
        return label;
    }

    public String func_78024_c() {
        return StatCollector.func_74838_a("itemGroup." + label);
    }

    public abstract Item func_78016_d();

    /**
     * Adds one plain stack per item, not the item's own sub-items.
     */
    public void func_78018_a(List<ItemStack> list) {
        for (Item item : Item.field_150901_e.values()) {
            if (item.func_77640_w() == this) list.add(new ItemStack(item));
        }
    }
}
