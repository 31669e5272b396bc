/*
 * Injects at the start of Avaritia's ItemSwordInfinity.hitEntity. When
 * player.field_70170_p.field_72995_K is false and the victim is an InfinityDragon, the method
 * returns true at once and its own body is skipped. Every other hit runs the original code.
 */
package su.ixneren.metadraconic.mixins.late.both.avaritia;

import fox.spiteful.avaritia.items.tools.ItemSwordInfinity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import su.ixneren.dragons.entity.type.InfinityDragon;

@Mixin(value = ItemSwordInfinity.class)
public class MixinItemSwordInfinity {

    @Inject(method = "hitEntity", at = @At("HEAD"), cancellable = true)
    public void hitEntity(ItemStack stack, EntityLivingBase victim, EntityLivingBase player, CallbackInfoReturnable<Boolean> cir) {
        if (!player.field_70170_p.field_72995_K && victim instanceof InfinityDragon) {
            cir.setReturnValue(true);
        }
    }
}
