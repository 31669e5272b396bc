/*
 * Builds a single-stack item that, on use, checks EventUtils.cantBreak at the player's own
 * position. If the use goes through, it passes 1 to func_77972_a on the stack, sends a translated
 * chat message and then an S2CSendCommand carrying a warp command to that player. Its tooltip adds
 * a charge count.
 */
package su.ixneren.metadraconic.common.item.other;

import com.gamerforea.eventhelper.util.EventUtils;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;

import su.ixneren.ar1ls.tcaddon.common.module.common.network.S2CSendCommand;
import su.ixneren.content.factory.api.register.Arg;
import su.ixneren.content.factory.api.register.RegisterItem;
import su.ixneren.lib.api.models.item.AnimatedItem;
import su.ixneren.metadraconic.Main;

/**
 * The annotation's Arg supplies the one String constructor argument, the same text as the
 * registered value.
 */
@RegisterItem(
        value = "infinityTeleporter",
        constructorArgs = String.class,
        args = {
                @Arg(value = "infinityTeleporter", type = String.class)
        }
)
public class ItemInfinityTeleporter extends AnimatedItem {
    public ItemInfinityTeleporter(String name) {
        super(
                name,
                "metadraconic",
                "idle"
        );

        func_77656_e(2);
        func_77625_d(1);

        func_77637_a(Main.TAB);

        setFromDir();
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {

        // Nothing happens, and the stack comes back unchanged, unless field_72995_K is false and
        // cantBreak returns false for the player's own coordinates.
        if (!world.field_72995_K && !EventUtils.cantBreak(player, player.field_70165_t, player.field_70163_u, player.field_70161_v)) {
            itemStack.func_77972_a(1, player);

            player.func_145747_a(new ChatComponentTranslation("message.infinityTeleporter.teleporting"));

            // The warp itself is performed client-side by running the command
            new S2CSendCommand(
                    "/warp infinity_the_end"
            ).sendToPlayer((EntityPlayerMP) player);
        }

        return itemStack;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> list, boolean info) {
        super.func_77624_a(stack, player, list, info);

        // The charge count is func_77958_k plus one, minus func_77960_j. For example, with
        // func_77958_k at 2 and func_77960_j at 1, the line reads 2.
        list.add("Количество зарядов: " + ((stack.func_77958_k() + 1) - stack.func_77960_j()));
    }
}
