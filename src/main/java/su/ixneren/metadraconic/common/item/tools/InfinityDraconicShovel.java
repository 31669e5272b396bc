/*
 * Builds a shovel-type mining tool on MiningTool, powered by energy and driven entirely by
 * MetaDraconicConfig. The shared InfinityDraconicTool section gives storage, transfer and
 * per-action cost, while the InfinityDraconicShovel section gives the dig upgrade limits and
 * bases. The constructor sets harvest level 10 for shovel, registers a GeoModelResource in
 * RenderRepository keyed by this item, and builds a settings IGeoLocation; both use
 * textures/models/<itemName>. Per-stack capacity and upgrade limits are worked out on demand from
 * stored upgrade points, and the render methods shift the GL matrix for each view.
 */
package su.ixneren.metadraconic.common.item.tools;

import com.brandon3055.draconicevolution.common.items.tools.baseclasses.MiningTool;
import com.brandon3055.draconicevolution.common.utills.IInventoryTool;
import com.brandon3055.draconicevolution.common.utills.IUpgradableItem;
import com.brandon3055.draconicevolution.common.utills.ItemConfigField;

import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

import ru.justagod.cutter.invoke.Invoke;

import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

import su.ixneren.lib.api.models.GeoLocation;
import su.ixneren.lib.api.models.GeoModelResource;
import su.ixneren.lib.api.models.IGeoLocation;
import su.ixneren.lib.api.models.resource.MetaModelSettings;
import su.ixneren.metadraconic.Main;
import su.ixneren.metadraconic.api.MetaDraconicApi;
import su.ixneren.metadraconic.api.RenderRepository;
import su.ixneren.metadraconic.common.config.MetaDraconicConfig;
import su.ixneren.metadraconic.interfaces.IRenderItemTool;

public class InfinityDraconicShovel extends MiningTool implements IInventoryTool, IRenderItemTool {
    /**
     * Each instance holds its own AnimationFactory, handed out by getFactory.
     */
    private final AnimationFactory factory = new AnimationFactory(this);
    private final String itemName;
    /**
     * Assigned in the constructor; it is package-private and not final, so it can be reassigned
     * from within this package.
     */
    IGeoLocation modelSettings;

    public InfinityDraconicShovel(String itemName) {
        super(
                MetaDraconicApi.INFINITY_DRACONIC_TOOL
        );

        this.setHarvestLevel("shovel", 10);
        this.func_77655_b(itemName);
        // itemName is set before the Invoke.client and GeoLocation steps below, which both build
        // paths from it.
        this.itemName = itemName;
        // The starting capacity is the config base; getCapacity overrides this per stack by adding
        // RF_CAPACITY upgrades.
        this.setCapacity(MetaDraconicConfig.InfinityDraconicTool.draconicToolsBaseStorage);
        this.setMaxExtract(MetaDraconicConfig.InfinityDraconicTool.draconicToolsMaxTransfer);
        this.setMaxReceive(MetaDraconicConfig.InfinityDraconicTool.draconicToolsMaxTransfer);
        this.energyPerOperation = MetaDraconicConfig.InfinityDraconicTool.draconicToolsEnergyPerAction;
        this.func_77637_a(Main.TAB);
        // Until this registration runs, getModelResource gives null for this shovel.
        Invoke.client(this::addRenderRepository);
        modelSettings = new GeoLocation(GeoLocation.TypeGeoLocation.SETTINGS).set("metadraconic", "settings", itemName)
                .setDir("textures/models/" + itemName)
                .setName("settings");
    }

    @Override
    public List<ItemConfigField> getFields(ItemStack itemStack, int pageID) {
        List<ItemConfigField> fields = super.getFields(itemStack, pageID);
        // The area option ranges from 0 to the stack's DIG_AOE points in steps of 1 with a default
        // of 0; with 1 point, only 0 and 1 are offered.
        fields.add(new ItemConfigField(2, pageID, "ToolDigAOE").setMinMaxAndIncromente(0, IUpgradableItem.EnumUpgrade.DIG_AOE.getUpgradePoints(itemStack), 1).readFromItem(itemStack, 0).setModifier("AOE"));
        // The depth option has a floor of 1 and a default of 1, bounded above by the stack's
        // DIG_DEPTH points.
        fields.add(new ItemConfigField(2, pageID, "ToolDigDepth").setMinMaxAndIncromente(1, IUpgradableItem.EnumUpgrade.DIG_DEPTH.getUpgradePoints(itemStack), 1).readFromItem(itemStack, 1));
        // The junk voiding toggle starts as false when the stack holds no value.
        fields.add(new ItemConfigField(6, pageID, "ToolVoidJunk").readFromItem(itemStack, false));
        return fields;
    }

    @Override
    public String getInventoryName() {
        return StatCollector.func_74838_a("info.de.toolInventoryOblit.txt");
    }

    @Override
    public String func_77658_a() {
        // The name is item. followed by the prefix and then the item name; with a prefix p_ and
        // the name shovel, it yields item.p_shovel.
        return String.format("item.%s%s", MetaDraconicApi.RESOURCESPREFIX, this.itemName);
    }

    @Override
    public int getInventorySlots() {
        return 9;
    }

    @Override
    public boolean isEnchantValid(Enchantment enchantment) {
        // Accepts an enchantment only when its field_77351_y equals digger.
        return enchantment.field_77351_y == EnumEnchantmentType.digger;
    }

    @Override
    public int getUpgradeCap(ItemStack itemStack) {
        return MetaDraconicConfig.InfinityDraconicTool.draconicToolsMaxUpgrades;
    }

    @Override
    public int getMaxTier(ItemStack itemStack) {
        return 2;
    }

    @Override
    public List<String> getUpgradeStats(ItemStack stack) {
        return super.getUpgradeStats(stack);
    }

    @Override
    public int getCapacity(ItemStack itemStack) {
        // For example, a base of 500 with 4 points at 250 each gives 500 + 4 * 250 = 1500.
        int points = IUpgradableItem.EnumUpgrade.RF_CAPACITY.getUpgradePoints(itemStack);
        return MetaDraconicConfig.InfinityDraconicTool.draconicToolsBaseStorage + points * MetaDraconicConfig.InfinityDraconicTool.draconicToolsStoragePerUpgrade;
    }

    @Override
    public int getMaxUpgradePoints(int index) {
        // The checks run in order, and an index matching none of them gets the generic
        // draconicToolsMaxUpgradePoints.
        if (index == IUpgradableItem.EnumUpgrade.RF_CAPACITY.index) {
            return MetaDraconicConfig.InfinityDraconicTool.draconicToolsMaxCapacityUpgradePoints;
        } else if (index == IUpgradableItem.EnumUpgrade.DIG_AOE.index) {
            return MetaDraconicConfig.InfinityDraconicShovel.maxAOEUpgrades;
        } else if (index == IUpgradableItem.EnumUpgrade.DIG_DEPTH.index) {
            return MetaDraconicConfig.InfinityDraconicShovel.maxDEPTHUpgrades;
        } else if (index == IUpgradableItem.EnumUpgrade.DIG_SPEED.index) {
            return MetaDraconicConfig.InfinityDraconicShovel.maxSpeedUpgrades;
        }

        return MetaDraconicConfig.InfinityDraconicTool.draconicToolsMaxUpgradePoints;
    }

    @Override
    public int getBaseUpgradePoints(int index) {
        // Only the dig area, depth and speed upgrades take a configured base; RF_CAPACITY and
        // anything else start at 0.
        if (index == IUpgradableItem.EnumUpgrade.DIG_AOE.index) {
            return MetaDraconicConfig.InfinityDraconicShovel.baseAOEUpgrades;
        } else if (index == IUpgradableItem.EnumUpgrade.DIG_DEPTH.index) {
            return MetaDraconicConfig.InfinityDraconicShovel.baseDEPTHUpgrades;
        } else if (index == IUpgradableItem.EnumUpgrade.DIG_SPEED.index) {
            return MetaDraconicConfig.InfinityDraconicShovel.baseSpeedUpgrades;
        }
        return 0;
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return MetaDraconicApi.INFINITY_RARITY;
    }

    @Override
    public void renderFirstPerson(ItemStack stack) {
        // Lifting before rotating makes the -90 degree Y turn happen around the raised origin.
        GL11.glTranslatef(0.0f, 0.5f, 0.0f);
        GL11.glRotatef(-90F, 0.0F, 1.0F, 0.0F);
    }

    @Override
    public void renderThirdPerson(ItemStack stack) {

    }

    @Override
    public void renderEntity(ItemStack stack) {
        GL11.glTranslatef(0.5f, 0.0f, 0.5f);
    }

    @Override
    public void renderInFrame(ItemStack stack) {
        // Moves the model half a unit down, then rotates it 90 degrees about Y.
        GL11.glTranslated(0.0D, -0.5D, 0.0D);
        GL11.glRotatef(90F, 0.0F, 1.0F, 0.0F);
    }

    @Override
    public void renderInventory(ItemStack stack) {

    }

    @Override
    public GeoModelResource getModelResource(ItemStack stack) {
        // Entries are stored per instance by addRenderRepository; with none stored, this is null.
        return RenderRepository.getRenderToolsMap().getOrDefault(
                this, null
        );
    }

    @Override
    public MetaModelSettings getSettings(ItemStack stack) {
        return null;
    }

    @Override
    public void addRenderRepository() {
        // This path matches the directory given to modelSettings, so the model and its settings
        // share textures/models/<itemName>.
        RenderRepository.getRenderToolsMap().put(this, GeoModelResource.of(
                "textures/models/" + itemName, false, "metadraconic"
        ));
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        // With getAnimationName returning null, nothing is added; returning a name would attach
        // one controller named controller that uses predicate.
        if (getAnimationName() != null)
            animationData.addAnimationController(
                    new AnimationController(
                            this,
                            "controller", 0, this::predicate
                    )
            );
    }

    @Override
    public String getAnimationName() {
        return null;
    }

    @Override
    public String getModelKey() {
        // Returns the constructor's item name unchanged as the model key.
        return itemName;
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    public String getItemName() {
        return itemName;
    }

    @Override
    public IGeoLocation getModelSettings() {
        return modelSettings;
    }
}
