// Stand-in for Draconic Evolution's MiningTool: an upgradable tool holding energy in its stack's tag under "Energy".
package com.brandon3055.draconicevolution.common.items.tools.baseclasses;

import java.util.ArrayList;
import java.util.List;

import com.brandon3055.draconicevolution.common.utills.IUpgradableItem;
import com.brandon3055.draconicevolution.common.utills.ItemConfigField;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class MiningTool extends Item implements IUpgradableItem {
    private final ToolMaterial material;
    private int capacity, maxExtract, maxReceive;
    protected int energyPerOperation;

    public MiningTool(ToolMaterial material) {
        this.material = material;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setMaxExtract(int maxExtract) {
        this.maxExtract = maxExtract;
    }

    public void setMaxReceive(int maxReceive) {
        this.maxReceive = maxReceive;
    }

    public int getCapacity(ItemStack stack) {
        return capacity;
    }

    public int getEnergyStored(ItemStack stack) {
        return (Integer) stack.tag.getOrDefault("Energy", 0);
    }

    public int receiveEnergy(ItemStack stack, int maxReceive, boolean simulate) {
        int stored = getEnergyStored(stack);
        int received = Math.min(getCapacity(stack) - stored, Math.min(this.maxReceive, maxReceive));
        if (!simulate) stack.tag.put("Energy", stored + received);
        return received;
    }

    public int extractEnergy(ItemStack stack, int maxExtract, boolean simulate) {
        int stored = getEnergyStored(stack);
        int extracted = Math.min(stored, Math.min(this.maxExtract, maxExtract));
        if (!simulate) stack.tag.put("Energy", stored - extracted);
        return extracted;
    }

    /**
     * Always empty in this stub, while Draconic Evolution's mining tools list their dig area and
     * depth settings here.
     */
    public List<ItemConfigField> getFields(ItemStack stack, int pageID) {
        return new ArrayList<>();
    }

    @Override
    public List<String> getUpgradeStats(ItemStack stack) {
        List<String> stats = new ArrayList<>();
        for (EnumUpgrade upgrade : EnumUpgrade.values()) stats.add(upgrade + ": " + upgrade.getUpgradePoints(stack));
        return stats;
    }

    @Override
    public int func_77619_b() {
        return material.func_77995_e();
    }
}
