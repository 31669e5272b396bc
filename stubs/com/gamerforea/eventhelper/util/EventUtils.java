// Stand-in for EventHelper's EventUtils: asks protection mods whether a player may break a block.
package com.gamerforea.eventhelper.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class EventUtils {
    public static boolean cantBreak(EntityPlayer player, double x, double y, double z) {
        BlockEvent.BreakEvent event = new BlockEvent.BreakEvent((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z), player.field_70170_p, player);
        return MinecraftForge.EVENT_BUS.post(event);
    }
}
