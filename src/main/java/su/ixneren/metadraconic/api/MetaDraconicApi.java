/*
 * Creates this mod's shared armor material, tool material and rarity through Forge's EnumHelper,
 * and holds the resource-name prefix. The two materials take their numbers from MetaDraconicConfig
 * when this class is first initialized, so those config values must already be set by then; later
 * config changes do not reach the registered materials.
 */
package su.ixneren.metadraconic.api;

import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.common.util.EnumHelper;

import su.ixneren.metadraconic.common.config.MetaDraconicConfig;

public class MetaDraconicApi {
    /**
     * Armor material named INFINITY_DRACONIC_ARMOR, built from the config's durability, protection
     * and enchantability values.
     */
    public static ItemArmor.ArmorMaterial INFINITY_DRACONIC_ARMOR = EnumHelper.addArmorMaterial(
            "INFINITY_DRACONIC_ARMOR",
        MetaDraconicConfig.InfinityDraconicArmor.armorDurability,
        MetaDraconicConfig.InfinityDraconicArmor.armorProtection,
        MetaDraconicConfig.InfinityDraconicArmor.armorEnchantability
    );

    /**
     * Tool material named INFINITY_DRACONIC_TOOL, built from harvest level, durability,
     * efficiency, damage and enchantability taken from the config.
     */
    public static Item.ToolMaterial INFINITY_DRACONIC_TOOL = EnumHelper.addToolMaterial(
            "INFINITY_DRACONIC_TOOL",
        MetaDraconicConfig.InfinityDraconicTool.draconicMaterialHarvestLevel,
        MetaDraconicConfig.InfinityDraconicTool.draconicMaterialDurability,
        MetaDraconicConfig.InfinityDraconicTool.draconicMaterialEfficiency,
        MetaDraconicConfig.InfinityDraconicTool.draconicMaterialDamage,
        MetaDraconicConfig.InfinityDraconicTool.draconicMaterialEnchantability
    );

    /**
     * The prefix for this mod's resource names.
     */
    public static final String RESOURCESPREFIX = "metadraconic:";

    /**
     * Adds a new rarity shown in red with the display name "infinity".
     */
    public static final EnumRarity INFINITY_RARITY = EnumHelper.addRarity("INFINITY", EnumChatFormatting.RED, "infinity");

}
