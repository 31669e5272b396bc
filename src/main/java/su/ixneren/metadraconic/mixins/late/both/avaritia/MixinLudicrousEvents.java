/*
 * Hooks the head of Avaritia's LudicrousEvents.onDeath and skips the rest of that handler for a
 * player who passes LudicrousItems.isInfinite, but only when event.source.field_76373_n starts
 * with infinityDragon.
 */
package su.ixneren.metadraconic.mixins.late.both.avaritia;

import fox.spiteful.avaritia.LudicrousEvents;
import fox.spiteful.avaritia.items.LudicrousItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = LudicrousEvents.class, remap = false)
public class MixinLudicrousEvents {

    @Inject(
            method = "onDeath",
            at = @At("HEAD"),
            cancellable = true)
    public void onDeath(LivingDeathEvent event, CallbackInfo ci) {
        if (event.entityLiving instanceof EntityPlayer player) {
            // The prefix test also matches longer names such as infinityDragon.de.meta. ci.cancel
            // skips only the original handler and leaves the death event itself untouched.
            if (LudicrousItems.isInfinite(player) && event.source.field_76373_n.startsWith("infinityDragon")) {
                ci.cancel();
            }
        }
    }
}
