/*
 * A mining tool that extends the pickaxe. It also harvests as shovel and axe at level 10, accepts
 * digger and weapon enchantments, and adds an attack AOE config field. Its energy storage uses the
 * weapon fields of the InfinityDraconicTool section. Its upgrade cap and per-upgrade max and base
 * points come from the InfinityDraconicStaff section, and each lookup falls back to a shared value
 * for upgrades it does not list. Each hit spends the configured energy per attack.
 */
package su.ixneren.metadraconic.common.item.tools;

import com.brandon3055.draconicevolution.common.utills.IUpgradableItem;
import com.brandon3055.draconicevolution.common.utills.ItemConfigField;

import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

import su.ixneren.metadraconic.common.config.MetaDraconicConfig;

/**
 * The pickaxe's tool with the shovel's and axe's harvests and a weapon's energy and attack upgrades.
 * Energy limits come from the weapon fields of the InfinityDraconicTool section, and upgrade limits
 * from the InfinityDraconicStaff section.
 */
public class InfinityDraconicStaff extends InfinityDraconicPickaxe {

    public InfinityDraconicStaff(String name) {
        super(name);
        // The pickaxe constructor has already set the pickaxe harvest level. These two calls add
        // the shovel and axe levels, so all three harvests report 10.
        this.setHarvestLevel("shovel", 10);
        this.setHarvestLevel("axe", 10);
        // These calls run after super, so they replace the pickaxe's energy settings with the
        // weapon values. Per stack, though, getCapacity below recomputes the capacity from upgrade
        // points.
        this.setCapacity(MetaDraconicConfig.InfinityDraconicTool.draconicWeaponsBaseStorage);
        this.setMaxExtract(MetaDraconicConfig.InfinityDraconicTool.draconicWeaponsMaxTransfer);
        this.setMaxReceive(MetaDraconicConfig.InfinityDraconicTool.draconicWeaponsMaxTransfer);
    }

    @Override
    public List<ItemConfigField> getFields(ItemStack itemStack, int pageID) {
        List<ItemConfigField> fields = super.getFields(itemStack, pageID);
        // Appended after the pickaxe's three fields. It ranges from 0 to the stack's current
        // ATTACK_AOE points in steps of 1, and reads 0 when unset. ItemsTest expects a max of 3 on
        // a fresh stack, which equals the base attack AOE points.
        fields.add(new ItemConfigField(2, pageID, "WeaponAttackAOE").setMinMaxAndIncromente(0, IUpgradableItem.EnumUpgrade.ATTACK_AOE.getUpgradePoints(itemStack), 1).readFromItem(itemStack, 0).setModifier("AOE"));
        return fields;
    }

    @Override
    public boolean isEnchantValid(Enchantment enchantment) {
        // An enchantment passes only if its type is digger or weapon, and every other type is
        // rejected.
        return enchantment.field_77351_y == EnumEnchantmentType.digger || enchantment.field_77351_y == EnumEnchantmentType.weapon;
    }

    /**
     * Each hit spends the weapon's energy per attack.
     */
    @Override
    public boolean func_77644_a(ItemStack itemStack, EntityLivingBase target, EntityLivingBase attacker) {
        // simulate is false, so the energy is really drained. ItemsTest loads 1000 and expects 750
        // after one hit, meaning 250 per attack under the defaults. The method returns true in
        // every case.
        extractEnergy(itemStack, MetaDraconicConfig.InfinityDraconicTool.draconicWeaponsEnergyPerAttack, false);
        return true;
    }

    @Override
    public int getUpgradeCap(ItemStack itemStack) {
        // Caps the total of added upgrade points. ItemsTest shows 12 RF points filling it, so a
        // single DIG_SPEED point is then refused.
        return MetaDraconicConfig.InfinityDraconicTool.draconicStaffMaxUpgrades;
    }

    @Override
    public int getCapacity(ItemStack itemStack) {
        int points = IUpgradableItem.EnumUpgrade.RF_CAPACITY.getUpgradePoints(itemStack);
        // For example, 12 RF points give 10,000,000 + 12 × 5,000,000 = 70,000,000 under the
        // defaults.
        return MetaDraconicConfig.InfinityDraconicTool.draconicWeaponsBaseStorage + points * MetaDraconicConfig.InfinityDraconicTool.draconicWeaponsStoragePerUpgrade;
    }

    @Override
    public int getMaxUpgradePoints(int index) {
        // Under the defaults these give 50 for RF capacity, 5 for dig AOE, 11 for depth, 13 for
        // attack AOE and 64 for damage. Any other index, such as DIG_SPEED, falls through to the
        // shared value of 50.
        if (index == IUpgradableItem.EnumUpgrade.RF_CAPACITY.index) {
            return MetaDraconicConfig.InfinityDraconicStaff.maxCapacityUpgradePoints;
        } else if (index == IUpgradableItem.EnumUpgrade.DIG_AOE.index) {
            return MetaDraconicConfig.InfinityDraconicStaff.maxAOEUpgrades;
        } else if (index == IUpgradableItem.EnumUpgrade.DIG_DEPTH.index) {
            return MetaDraconicConfig.InfinityDraconicStaff.maxDEPTHUpgrades;
        } else if (index == IUpgradableItem.EnumUpgrade.ATTACK_AOE.index) {
            return MetaDraconicConfig.InfinityDraconicStaff.maxAttackAOEUpgrades;
        } else if (index == IUpgradableItem.EnumUpgrade.ATTACK_DAMAGE.index) {
            return MetaDraconicConfig.InfinityDraconicStaff.maxAttackDamageUpgrades;
        }

        return MetaDraconicConfig.InfinityDraconicTool.draconicStaffMaxUpgradePoints;
    }

    @Override
    public int getBaseUpgradePoints(int index) {
        // Only the dig and attack upgrades get base points. RF capacity, dig speed and the rest
        // start at 0.
        if (index == IUpgradableItem.EnumUpgrade.DIG_AOE.index) {
            return MetaDraconicConfig.InfinityDraconicStaff.baseAOEUpgrades;
        } else if (index == IUpgradableItem.EnumUpgrade.DIG_DEPTH.index) {
            return MetaDraconicConfig.InfinityDraconicStaff.baseDEPTHUpgrades;
        } else if (index == IUpgradableItem.EnumUpgrade.ATTACK_AOE.index) {
            return MetaDraconicConfig.InfinityDraconicStaff.baseAttackAOEUpgrades;
        } else if (index == IUpgradableItem.EnumUpgrade.ATTACK_DAMAGE.index) {
            return MetaDraconicConfig.InfinityDraconicStaff.baseAttackDamageUpgrades;
        }
        return 0;
    }
}
