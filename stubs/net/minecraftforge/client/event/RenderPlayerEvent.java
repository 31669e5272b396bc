// Stand-in for Forge's RenderPlayerEvent and its SetArmorModel, posted for each armor slot of a player being drawn.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class RenderPlayerEvent extends Event {
    public final EntityPlayer entityPlayer;
    public final RenderPlayer renderer;
    public final float partialRenderTick;

    public RenderPlayerEvent(EntityPlayer player, RenderPlayer renderer, float partialRenderTick) {
        this.entityPlayer = player;
        this.renderer = renderer;
        this.partialRenderTick = partialRenderTick;
    }

    public static class SetArmorModel extends RenderPlayerEvent {
        public final int slot;
        public final ItemStack stack;
        public int result = -1;

        public SetArmorModel(EntityPlayer player, RenderPlayer renderer, int slot, float partialRenderTick, ItemStack stack) {
            super(player, renderer, partialRenderTick);
            this.slot = slot;
            this.stack = stack;
        }
    }
}
