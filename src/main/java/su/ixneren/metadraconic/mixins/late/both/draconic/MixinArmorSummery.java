/*
 * Hooks getSummery in Draconic Evolution's ArmorSummery just before each call to
 * ICustomArmor.getFireResistance, capturing the ItemStack local that is in scope there. When that
 * stack's item is an InfinityDraconicArmor, the summary's hasDraconic flag is set, so these pieces
 * count as Draconic in the result.
 */
package su.ixneren.metadraconic.mixins.late.both.draconic;

import com.brandon3055.draconicevolution.common.items.armor.CustomArmorHandler;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import su.ixneren.metadraconic.common.item.armor.InfinityDraconicArmor;

@Mixin(value = CustomArmorHandler.ArmorSummery.class, remap = false)
public class MixinArmorSummery {

    @Inject(
            method = "getSummery",
            at = @At(
                    value = "INVOKE",
                    target =
                            "Lcom/brandon3055/draconicevolution/common/items/armor/ICustomArmor;getFireResistance(Lnet/minecraft/item/ItemStack;)F",
                    shift = At.Shift.BEFORE))
    private void modifyHasDraconic(EntityPlayer player, CallbackInfoReturnable<CustomArmorHandler.ArmorSummery> cir,
                                   @Local ItemStack stack) {
        // This injection only ever sets the flag to true and never clears it, so one matching
        // stack is enough to mark the summary.
        if (stack.func_77973_b() instanceof InfinityDraconicArmor) {
            // The cast through Object lets the mixin class, which Java sees as unrelated, be
            // treated as the ArmorSummery it is merged into at runtime.
            CustomArmorHandler.ArmorSummery summery = (CustomArmorHandler.ArmorSummery) (Object) this;
            summery.hasDraconic = true;
        }
    }
}
