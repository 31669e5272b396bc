// Stand-in for Minecraft's Items: the one vanilla item the code names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151105_aU = new Item().func_77655_b("cake");
}
