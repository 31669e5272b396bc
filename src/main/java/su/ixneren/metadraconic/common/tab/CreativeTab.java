/*
 * Defines a creative tab whose constructor stores itself in the static INSTANCE, so the tab built
 * last is the one reached there; func_78016_d always returns Items.field_151105_aU.
 */
package su.ixneren.metadraconic.common.tab;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class CreativeTab extends CreativeTabs {

    public static CreativeTab INSTANCE;

    public CreativeTab(String label) {
        super(label);

        INSTANCE = this;
    }

    @Override
    public Item func_78016_d() {
        return Items.field_151105_aU;
    }
}
