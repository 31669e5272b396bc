/*
 * An armor piece that is at once a custom energy-backed armor (protection points, fire resistance)
 * and an upgradable item, drawn through a GeckoLib armor renderer. Most of its limits are read
 * from the InfinityDraconicArmor config section on each call rather than stored, so a reloaded
 * config takes effect on the next call. Capacity grows with the stack's RF capacity upgrade
 * points, and protection points are derived from capacity. On the client, the constructor
 * registers the model resource in RenderRepository, and getArmorModel later looks up the renderer
 * by this class.
 */
package su.ixneren.metadraconic.common.item.armor;

import com.brandon3055.draconicevolution.common.items.armor.ICustomArmor;
import com.brandon3055.draconicevolution.common.utills.IUpgradableItem;
import com.brandon3055.draconicevolution.common.utills.ItemConfigField;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

import ru.justagod.cutter.invoke.Invoke;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

import su.ixneren.lib.api.models.GeoModelResource;
import su.ixneren.metadraconic.Main;
import su.ixneren.metadraconic.api.MetaDraconicApi;
import su.ixneren.metadraconic.api.RenderRepository;
import su.ixneren.metadraconic.common.config.MetaDraconicConfig;

/**
 * One piece of the infinity draconic armor: 0 helm, 1 chest, 2 leggings, 3 boots. Energy and upgrade
 * limits come from the InfinityDraconicArmor config section.
 */
public class InfinityDraconicArmor extends ItemArmor implements IAnimatable, ICustomArmor, IUpgradableItem {
    /**
     * One factory per item instance, shared by every stack of it.
     */
    private final AnimationFactory factory = new AnimationFactory(this);
    /**
     * Kept so that func_77658_a can build the unlocalized name with the resource prefix in front
     * of it.
     */
    private final String itemName;

    public InfinityDraconicArmor(int armorType, String name) {
        // The second argument is the render index. armorType becomes the piece's slot, which is
        // why ItemsTest expects field_77881_a to equal 0 to 3 in helm-to-boots order.
        super(MetaDraconicApi.INFINITY_DRACONIC_ARMOR, 0, armorType);
        this.func_77655_b(name);
        this.itemName = name;
        this.func_77637_a(Main.TAB);
        // A method reference is used so that the model registration runs only through
        // Invoke.client.
        Invoke.client(this::addRenderRepository);
    }

    @Override
    public String func_77658_a() {
        // The name passed to the constructor goes after the prefix, giving "item." + prefix +
        // name.
        return String.format("item.%s%s", MetaDraconicApi.RESOURCESPREFIX, this.itemName);
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return MetaDraconicApi.INFINITY_RARITY;
    }

    /**
     * Builds the four float fields in a fixed order. ItemsTest reads index 0 as
     * VerticalAcceleration, with min 0, max 8 and step 0.1 under the default config.
     */
    public List<ItemConfigField> getFields(ItemStack itemStack, int pageID) {
        List<ItemConfigField> fields = new ArrayList<>();
        // Each array holds {min, max, step}; an unset field reads as its min.
        fields.add(floatField(itemStack, pageID, "VerticalAcceleration", MetaDraconicConfig.InfinityDraconicArmor.verticalAcceleration));
        fields.add(floatField(itemStack, pageID, "ArmorFlightSpeedMult", MetaDraconicConfig.InfinityDraconicArmor.armorFlightSpeedMult));
        fields.add(floatField(itemStack, pageID, "ArmorSpeedMult", MetaDraconicConfig.InfinityDraconicArmor.armorSpeedMult));
        fields.add(floatField(itemStack, pageID, "ArmorJumpMult", MetaDraconicConfig.InfinityDraconicArmor.armorJumpMult));
        return fields;
    }

    private static ItemConfigField floatField(ItemStack itemStack, int pageID, String name, float[] range) {
        // The range array needs at least three entries, and a shorter one throws
        // ArrayIndexOutOfBoundsException. The value stored on the stack is read back with range[0]
        // as the default.
        return new ItemConfigField(4, pageID, name).setMinMaxAndIncromente(range[0], range[1], range[2]).readFromItem(itemStack, range[0]);
    }

    public int getCapacity(ItemStack itemStack) {
        int points = IUpgradableItem.EnumUpgrade.RF_CAPACITY.getUpgradePoints(itemStack);
        // This is int arithmetic on two config values. With 6 RF capacity points, ItemsTest
        // expects 40,000,000 under the defaults.
        return MetaDraconicConfig.InfinityDraconicArmor.draconicArmorBaseStorage + points * MetaDraconicConfig.InfinityDraconicArmor.draconicArmorStoragePerUpgrade;
    }

    public int getMaxTransfer() {
        return MetaDraconicConfig.InfinityDraconicArmor.draconicArmorMaxTransfer;
    }

    /**
     * As many points as the stored energy can restore.
     */
    @Override
    public float getProtectionPoints(ItemStack itemStack) {
        // Divides capacity, not stored energy, in float. For example, 40,000,000 / 1000 = 40,000
        // points. An energy-per-point of 0 gives a float infinity instead of throwing.
        return (float) getCapacity(itemStack) / getEnergyPerProtectionPoint();
    }

    @Override
    public int getEnergyPerProtectionPoint() {
        return MetaDraconicConfig.InfinityDraconicArmor.draconicArmorEnergyPerProtectionPoint;
    }

    /**
     * A quarter per piece, so the full set is fully fire resistant.
     */
    @Override
    public float getFireResistance(ItemStack itemStack) {
        return 0.25F;
    }

    @Override
    public int getUpgradeCap(ItemStack itemStack) {
        return MetaDraconicConfig.InfinityDraconicArmor.draconicArmorMaxUpgrades;
    }

    @Override
    public int getMaxTier(ItemStack itemStack) {
        // A fixed tier limit that does not depend on the config.
        return 2;
    }

    @Override
    public List<String> getUpgradeStats(ItemStack itemStack) {
        List<String> stats = new ArrayList<>();
        stats.add("RF: " + getCapacity(itemStack));
        return stats;
    }

    @Override
    public int getMaxUpgradePoints(int index) {
        // RF capacity has its own maximum, and every other upgrade index shares the single
        // maxUpgradePoints value.
        if (index == IUpgradableItem.EnumUpgrade.RF_CAPACITY.index) {
            return MetaDraconicConfig.InfinityDraconicArmor.draconicArmorMaxCapacityUpgradePoints;
        }
        return MetaDraconicConfig.InfinityDraconicArmor.draconicArmorMaxUpgradePoints;
    }

    @Override
    public int getBaseUpgradePoints(int index) {
        // Every upgrade starts from zero base points on these pieces.
        return 0;
    }

    /**
     * The geo armor renderer registered for this class, set up for this wearer, stack and slot.
     */
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
        // All four pieces are of this class, so they share one renderer. The current entity, stack
        // and slot are set on it at each call, before it is returned as the model.
        GeoArmorRenderer<?> renderer = GeoArmorRenderer.getRenderer(this.getClass());
        renderer.setCurrentItem(entityLiving, itemStack, armorSlot);
        renderer.applySlot(armorSlot);
        return renderer;
    }

    public void addRenderRepository() {
        // Keyed by this item instance, so each of the four pieces gets its own entry pointing at
        // the same texture path under the metadraconic namespace.
        RenderRepository.getRenderArmorMap().put(this, GeoModelResource.of(
                "textures/models/infinityDraconicArmor", true, "metadraconic"
        ));
    }

    @Override
    public void registerControllers(AnimationData animationData) {
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }
}
