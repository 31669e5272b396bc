// Stand-in for Minecraft's EntityPlayer; chat it is sent is kept in order.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    public final List<ChatComponentTranslation> chat = new ArrayList<>();

    public EntityPlayer(World world) {
        super(world);
    }

    @Override
    public ItemStack func_70694_bm() {
        return field_71071_by.func_70448_g();
    }

    /**
     * Only records the message, where the game would show or send it.
     */
    public void func_145747_a(ChatComponentTranslation message) {
        chat.add(message);
    }
}
