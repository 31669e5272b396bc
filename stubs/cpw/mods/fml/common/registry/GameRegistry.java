// Stand-in for FML's GameRegistry: items go into Item's registry under their names.
package cpw.mods.fml.common.registry;

import net.minecraft.item.Item;

public class GameRegistry {
    public static void registerItem(Item item, String name) {
        if (Item.field_150901_e.putIfAbsent(name, item) != null) {
            throw new IllegalArgumentException("Item name " + name + " is already registered");
        }
    }
}
