/*
 * Creates the mod's four armor pieces and three tools, keeps each in a public static field, and
 * registers each with GameRegistry under the same string it was constructed with. register() is
 * the single entry point and handles armor before tools. Each private helper builds every item in
 * its group before registering any of them, so all fields in that group are set before the first
 * registerItem call. Code that reads these fields has to run after register().
 */
package su.ixneren.metadraconic.handler;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

import su.ixneren.metadraconic.common.item.armor.InfinityDraconicArmor;
import su.ixneren.metadraconic.common.item.tools.InfinityDraconicPickaxe;
import su.ixneren.metadraconic.common.item.tools.InfinityDraconicShovel;
import su.ixneren.metadraconic.common.item.tools.InfinityDraconicStaff;

public class RegisterItemHandler {

    public static ItemArmor infinityDraconicHelm;
    public static ItemArmor infinityDraconicChest;
    public static ItemArmor infinityDraconicLeggs;
    public static ItemArmor infinityDraconicBoots;
    public static Item infinityDraconicPickaxe;
    public static Item infinityDraconicShovel;
    public static Item infinityDraconicStaff;

    /**
     * The item fields stay null until this has run.
     */
    public static void register() {
        registerArmor();
        registerTools();
    }

    private static void registerArmor() {
        // Each armor piece gets a distinct integer, from 3 for the boots down to 0 for the helm,
        // along with a name string that is reused unchanged as its registry name below.
        infinityDraconicBoots = new InfinityDraconicArmor(3, "infinityDraconicBoots");
        infinityDraconicLeggs = new InfinityDraconicArmor(2, "infinityDraconicLeggs");
        infinityDraconicChest = new InfinityDraconicArmor(1, "infinityDraconicChest");
        infinityDraconicHelm = new InfinityDraconicArmor(0, "infinityDraconicHelm");
        // Registration runs in the reverse of construction order. Each registry name repeats the
        // constructor's string, so renaming only one of the two would make them disagree.
        GameRegistry.registerItem(infinityDraconicHelm, "infinityDraconicHelm");
        GameRegistry.registerItem(infinityDraconicChest, "infinityDraconicChest");
        GameRegistry.registerItem(infinityDraconicLeggs, "infinityDraconicLeggs");
        GameRegistry.registerItem(infinityDraconicBoots, "infinityDraconicBoots");
    }

    private static void registerTools() {
        // Tools follow the same pattern as the armor: all three are built first, then each is
        // registered under its constructor name.
        infinityDraconicPickaxe = new InfinityDraconicPickaxe("infinityDraconicPickaxe");
        infinityDraconicShovel = new InfinityDraconicShovel("infinityDraconicShovel");
        infinityDraconicStaff = new InfinityDraconicStaff("infinityDraconicStaff");
        GameRegistry.registerItem(infinityDraconicPickaxe, "infinityDraconicPickaxe");
        GameRegistry.registerItem(infinityDraconicShovel, "infinityDraconicShovel");
        GameRegistry.registerItem(infinityDraconicStaff, "infinityDraconicStaff");
    }
}
