/*
 * Hooks Draconic Evolution's ModHelper.applyModDamageAdjustments at its head. When the damage
 * source's func_76346_g is an EntityPlayer for whom ModHelper.isHoldingAvaritiaSword holds, it
 * returns MetaDraconicConfig.GeneralSettings.infinitySwordPlayerDamage instead of running the
 * original adjustment. Any other attacker falls through to the original code.
 */
package su.ixneren.metadraconic.mixins.late.both.draconic;

import com.brandon3055.draconicevolution.common.items.armor.CustomArmorHandler;
import com.brandon3055.draconicevolution.integration.ModHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import su.ixneren.metadraconic.common.config.MetaDraconicConfig;

@Mixin(value = ModHelper.class, remap = false)
public class MixinModHelper {

    @Inject(
            method = "applyModDamageAdjustments",
            at = @At(
                    value = "HEAD",
                    target =
                            "Lcom/brandon3055/draconicevolution/integration/ModHelper;isHoldingAvaritiaSword(Lnet/minecraft/entity/player/EntityPlayer;)Z"),
            cancellable = true)
    private static void applyModDamageAdjustments(CustomArmorHandler.ArmorSummery summery, LivingAttackEvent event,
                                                  CallbackInfoReturnable<Float> cir) {
        // The pattern match yields null when func_76346_g returns no entity or a non-player, and
        // the null test below rejects that before isHoldingAvaritiaSword is called.
        EntityPlayer attacker = event.source.func_76346_g() instanceof EntityPlayer player ? player : null;

        if (attacker != null && ModHelper.isHoldingAvaritiaSword(attacker)) {
            cir.setReturnValue(MetaDraconicConfig.GeneralSettings.infinitySwordPlayerDamage);
        }
    }
}
