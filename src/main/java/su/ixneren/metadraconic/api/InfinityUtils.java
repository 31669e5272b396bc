package su.ixneren.metadraconic.api;

import fox.spiteful.avaritia.items.ItemArmorInfinity;
import fox.spiteful.avaritia.items.tools.ItemSwordInfinity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import su.ixneren.metadraconic.common.item.armor.InfinityDraconicArmor;
import su.ixneren.metadraconic.common.item.tools.InfinityDraconicStaff;

public final class InfinityUtils
{

    /**
     * Utility method to check if an entity is a player holding an infinity weapon
     * @param attacker - The entity attacking
     * @return - True if the attacker is a player holding an infinity weapon
     */
    public static boolean isAttackByPlayerWithInfinityWeapon(Entity attacker)
    {
        // Non-players always yield false. For a player, an empty hand or a stack without an item
        // also yields false before any type check runs.
        if (attacker instanceof EntityPlayer entityPlayer){
            ItemStack itemStack = entityPlayer.func_70694_bm();
            if (itemStack == null || itemStack.func_77973_b() == null) return false;
            return isInfinityDraconicStaff(itemStack) || isItemSwordInfinity(itemStack);
        }
        return false;
    }

    /**
     * Utility method to check if an ItemStack is an infinity draconic staff
     * @param stack - The ItemStack to check
     * @return - True if the ItemStack is an infinity draconic staff
     */
    public static boolean isInfinityDraconicStaff(ItemStack stack){
        // The stack must be non-null; a null item fails instanceof and gives false.
        return stack.func_77973_b() instanceof InfinityDraconicStaff;
    }

    /**
     * Utility method to check if an ItemStack is an infinity sword
     * @param stack - The ItemStack to check
     * @return - True if the ItemStack is an infinity sword
     */
    public static boolean isItemSwordInfinity(ItemStack stack){
        return stack.func_77973_b() instanceof ItemSwordInfinity;
    }


    /**
     * True only when every slot of field_70460_b holds an InfinityDraconicArmor item. Any empty
     * slot gives false, and an empty array would give true.
     */
    public static boolean isPlayerInFullInfinityDragonArmor(EntityPlayer entityPlayer)
    {
        ItemStack [] itemStacks = entityPlayer.field_71071_by.field_70460_b;
        for (ItemStack itemStack : itemStacks)
            if (itemStack == null) return false; else
                if (!(itemStack.func_77973_b() instanceof InfinityDraconicArmor)) return false;
        return true;
    }

    /**
     * Same rule as the draconic check, but every slot must hold ItemArmorInfinity.
     */
    public static boolean isPlayerInFullInfinityArmor(EntityPlayer entityPlayer)
    {
        ItemStack [] itemStacks = entityPlayer.field_71071_by.field_70460_b;
        for (ItemStack itemStack : itemStacks)
            if (itemStack == null) return false; else
                if (!(itemStack.func_77973_b() instanceof ItemArmorInfinity)) return false;
        return true;
    }

    /**
     * Throws so that even reflective construction fails.
     */
    private InfinityUtils(){
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
