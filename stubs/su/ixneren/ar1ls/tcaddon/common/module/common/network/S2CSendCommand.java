// Stand-in for the tcaddon server-to-client packet that makes a client run a command; what was sent is kept in SENT.
package su.ixneren.ar1ls.tcaddon.common.module.common.network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.entity.player.EntityPlayerMP;

public class S2CSendCommand {
    public record Sent(EntityPlayerMP player, String command) {
    }

    public static final List<Sent> SENT = new CopyOnWriteArrayList<>();
    private final String command;

    public S2CSendCommand(String command) {
        this.command = command;
    }

    public void sendToPlayer(EntityPlayerMP player) {
        SENT.add(new Sent(player, command));
    }
}
