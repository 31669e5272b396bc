/*
 * Runs ahead of Draconic Evolution's CustomArmorHandler attack and death handlers, applying rules
 * for InfinityDraconicArmor and for damage whose source name begins with infinityDragon. On
 * attack, infinityDragon damage kills a player who lacks the full armor set through ADMIN_KILL for
 * Float.MAX_VALUE. A full wearer has the attack event canceled unless InfinityUtils reports that
 * the attacker holds an infinity weapon. On death, the original handler is skipped for a player in
 * Draconic armor without the full infinity set when the source is infinityDragon.de.meta.
 */
package su.ixneren.metadraconic.mixins.late.both.draconic;

import com.brandon3055.draconicevolution.common.items.armor.CustomArmorHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import su.ixneren.metadraconic.api.InfinityUtils;
import su.ixneren.metadraconic.common.item.armor.InfinityDraconicArmor;

@Mixin(value = { CustomArmorHandler.class }, remap = false)
public class MixinCustomArmorHandler {

    @Shadow
    @Final
    private static DamageSource ADMIN_KILL;

    @Inject(method = { "onPlayerAttacked" }, at = @At("HEAD"), cancellable = true)
    private static void onPlayerAttacked(LivingAttackEvent event, CallbackInfo ci) {
        // Returning early on an already canceled event, or when
        // event.entity.field_70170_p.field_72995_K is true, leaves the original handler to run
        // unchanged in those cases.
        if (event.isCanceled()) return;
        if (event.entity.field_70170_p.field_72995_K) return;

        if (event.entity instanceof EntityPlayer player) {
            // Players with field_70128_L set or func_110143_aJ below zero skip all the rules
            // below, and the original handler then runs for them.
            if (player.field_70128_L || player.func_110143_aJ() < 0.0f) return;
            boolean hasFullInfinity = hasFullInfinityDraconicArmor(player);
            DamageSource source = event.source;
            Entity attacker = source.func_76346_g();
            if (isInfinityDragonDamage(source)) {
                if (!hasFullInfinity) {
                    // Deals Float.MAX_VALUE through ADMIN_KILL, then cancels both the event and
                    // the original handler, so the incoming attack itself is never applied.
                    player.func_70097_a(ADMIN_KILL, Float.MAX_VALUE);
                    event.setCanceled(true);
                    ci.cancel();
                    return;
                }
            } else if (!hasFullInfinity) {
                event.setCanceled(false);
            } else if (InfinityUtils.isAttackByPlayerWithInfinityWeapon(attacker)) {
                event.setCanceled(false);
            } else {
                // A full wearer hit by anything else gets the event canceled, but ci is not
                // canceled, so the original onPlayerAttacked still runs afterwards and sees the
                // canceled event.
                event.setCanceled(true);
            }
        }
    }

    // Checks every slot of player.field_71071_by.field_70460_b. An empty slot or any other item
    // fails at once, so true requires every slot to hold InfinityDraconicArmor.
    private static boolean hasFullInfinityDraconicArmor(EntityPlayer player) {
        ItemStack[] inventory = player.field_71071_by.field_70460_b;
        for (ItemStack itemStack : inventory) {
            if (itemStack == null || !(itemStack.func_77973_b() instanceof InfinityDraconicArmor)) {
                return false;
            }
        }
        return true;
    }

    // This is a prefix match, so longer names such as infinityDragon.de.meta also count.
    private static boolean isInfinityDragonDamage(DamageSource source) {
        return source.field_76373_n.startsWith("infinityDragon");
    }

    @Inject(method = { "onPlayerDeath" }, at = @At("HEAD"), cancellable = true)
    private static void cancelSaveDraconicArmor(LivingDeathEvent event, CallbackInfo ci) {
        // The death event fires for every living entity, not only players
        if (!(event.entityLiving instanceof EntityPlayer player)) return;
        // This uses InfinityUtils' own full-set check rather than hasFullInfinityDraconicArmor
        // above. Only players who fail that check go on to the summary.
        if (!InfinityUtils.isPlayerInFullInfinityDragonArmor(player)) {
            // Builds a fresh ArmorSummery for the player. With MixinArmorSummery applied,
            // InfinityDraconicArmor pieces also set hasDraconic here.
            CustomArmorHandler.ArmorSummery summery = new CustomArmorHandler.ArmorSummery().getSummery(player);

            if (summery != null && summery.hasDraconic) {
                // Only the narrower infinityDragon.de.meta prefix qualifies. The event is left
                // uncanceled and the original onPlayerDeath is skipped, so its handling does not
                // run for this death.
                if (event.source.field_76373_n.startsWith("infinityDragon.de.meta")) {
                    event.setCanceled(false);
                    ci.cancel();
                    return;
                }
            }
        }
    }
}
