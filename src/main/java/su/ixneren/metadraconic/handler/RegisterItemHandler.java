package su.ixneren.metadraconic.handler;

import net.minecraft.item.ItemArmor;

import su.ixneren.metadraconic.common.item.armor.InfinityDraconicArmor;

public class RegisterItemHandler {

    public static ItemArmor infinityDraconicHelm;
    public static ItemArmor infinityDraconicChest;
    public static ItemArmor infinityDraconicLeggs;
    public static ItemArmor infinityDraconicBoots;

    /**
     * The armor fields stay null until this has run.
     */
    public static void register() {
        registerArmor();
    }

    private static void registerArmor() {
        // Each number goes with the piece named beside it: 0 helm, 1 chest, 2 leggings, 3 boots.
        infinityDraconicBoots = new InfinityDraconicArmor(3, "infinityDraconicBoots");
        infinityDraconicLeggs = new InfinityDraconicArmor(2, "infinityDraconicLeggs");
        infinityDraconicChest = new InfinityDraconicArmor(1, "infinityDraconicChest");
        infinityDraconicHelm = new InfinityDraconicArmor(0, "infinityDraconicHelm");
    }
}
