/*
 * Exercises the mod's combat rules by giving players chosen armor and then calling damage directly
 * or posting attack and death events on the Forge bus, whose post returns true when the event is
 * cancelled. ModExample.start runs once on the server side in a temporary folder, so the items are
 * registered and the other mods' handlers are on the bus before any test runs. The player helper
 * fills armor slots 0..n-1 in argument order. The holding helper puts an item in the first main
 * inventory slot so that the player can act as a damage source's attacker.
 */
package su.ixneren.metadraconic;

import static org.junit.jupiter.api.Assertions.*;

import com.brandon3055.draconicevolution.common.items.armor.CustomArmorHandler;
import com.brandon3055.draconicevolution.common.items.armor.DraconicArmor;
import com.brandon3055.draconicevolution.integration.ModHelper;

import cpw.mods.fml.relauncher.Side;

import example.ModExample;

import fox.spiteful.avaritia.items.ItemArmorInfinity;
import fox.spiteful.avaritia.items.tools.ItemSwordInfinity;

import java.io.File;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import su.ixneren.dragons.entity.type.InfinityDragon;
import su.ixneren.metadraconic.handler.RegisterItemHandler;

class CombatTest {
    /**
     * The false flag makes this the server world, since the attack test labels new World(true) as
     * the client.
     */
    static final World SERVER = new World(false);
    @TempDir
    static File run;
    static Item[] infinitySet;

    @BeforeAll
    static void start() throws Exception {
        ModExample.start(run, Side.SERVER);
        // Kept in helm, chest, leggings, boots order, so passing the array to player puts each
        // piece in its own armor slot.
        infinitySet = new Item[] {RegisterItemHandler.infinityDraconicHelm, RegisterItemHandler.infinityDraconicChest,
            RegisterItemHandler.infinityDraconicLeggs, RegisterItemHandler.infinityDraconicBoots};
    }

    static EntityPlayer player(World world, Item... armor) {
        EntityPlayer player = new EntityPlayer(world);
        // A null entry still produces a stack in that slot, wrapping no item, and
        // infinityDraconicArmorCountsAsDraconic relies on this to leave the helm slot empty.
        for (int slot = 0; slot < armor.length; slot++) player.field_71071_by.field_70460_b[slot] = new ItemStack(armor[slot]);
        return player;
    }

    static EntityPlayer holding(Item item) {
        EntityPlayer player = player(SERVER);
        player.field_71071_by.field_70462_a[0] = new ItemStack(item);
        return player;
    }

    static Item[] draconicSet() {
        return new Item[] {new DraconicArmor(0), new DraconicArmor(1), new DraconicArmor(2), new DraconicArmor(3)};
    }

    static boolean attackCancelled(EntityPlayer player, DamageSource source) {
        // The amount is fixed at 5, which is enough for every rule these tests check.
        return MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(player, source, 5.0F));
    }

    static boolean deathCancelled(EntityPlayer player, String source) {
        return MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player, new DamageSource(source)));
    }

    @Test
    void fullInfinityDraconicArmorBlocksAllButInfinityWeapons() {
        EntityPlayer player = player(SERVER, infinitySet);
        // A mob hit and a hit from a player holding the teleporter both return false and leave
        // health at 20.
        assertFalse(player.func_70097_a(DamageSource.func_76358_a(new EntityLivingBase(SERVER)), 5.0F));
        assertFalse(player.func_70097_a(DamageSource.func_76365_a(holding(Item.field_150901_e.get("infinityTeleporter"))), 5.0F));
        assertEquals(20.0F, player.func_110143_aJ());
        // The Avaritia sword and the staff both land, so two 5-point hits bring health from 20 to
        // 10.
        assertTrue(player.func_70097_a(DamageSource.func_76365_a(holding(new ItemSwordInfinity())), 5.0F));
        assertTrue(player.func_70097_a(DamageSource.func_76365_a(holding(RegisterItemHandler.infinityDraconicStaff)), 5.0F));
        assertEquals(10.0F, player.func_110143_aJ());
    }

    @Test
    void attackRuleSkipsClientDeadAndIncompleteSets() {
        DamageSource zombie = DamageSource.func_76358_a(new EntityLivingBase(SERVER));
        // The attack rule is skipped on the client, for a player flagged dead, for one whose
        // health is set to -1, and for a set missing its boots.
        assertFalse(attackCancelled(player(new World(true), infinitySet), zombie), "client side");
        EntityPlayer dead = player(SERVER, infinitySet);
        dead.field_70128_L = true;
        assertFalse(attackCancelled(dead, zombie));
        EntityPlayer dying = player(SERVER, infinitySet);
        dying.func_70606_j(-1.0F);
        assertFalse(attackCancelled(dying, zombie));
        assertFalse(attackCancelled(player(SERVER, infinitySet[0], infinitySet[1], infinitySet[2]), zombie));
    }

    @Test
    void infinityDragonDamageKillsWithoutTheFullSet() {
        EntityPlayer player = player(SERVER, draconicSet());
        // The call returns false, yet the player ends up dead, because the draconic last stand
        // does not save from this source.
        assertFalse(player.func_70097_a(new DamageSource("infinityDragon"), 1.0F));
        assertTrue(player.field_70128_L, "not saved by the last stand");

        EntityPlayer breath = player(SERVER);
        breath.func_70097_a(new DamageSource("infinityDragonBreath"), 1.0F);
        assertTrue(breath.field_70128_L);

        EntityPlayer other = player(SERVER);
        // Only the exact source names are matched, so the reversed name deals a plain 1 point: 20
        // - 1 = 19.
        other.func_70097_a(new DamageSource("dragonInfinity"), 1.0F);
        assertFalse(other.field_70128_L);
        assertEquals(19.0F, other.func_110143_aJ());

        EntityPlayer full = player(SERVER, infinitySet);
        // With the full infinity set, the hit registers as true but the player survives.
        assertTrue(full.func_70097_a(new DamageSource("infinityDragon"), 1.0F));
        assertFalse(full.field_70128_L);
    }

    @Test
    void lastStandDoesNotSaveFromMetaDragonDeath() {
        // Both the plain meta name and a longer one built on it bypass the last stand, while the
        // shorter infinityDragon.de and a mob still get saved.
        assertFalse(deathCancelled(player(SERVER, draconicSet()), "infinityDragon.de.meta"));
        assertFalse(deathCancelled(player(SERVER, draconicSet()), "infinityDragon.de.meta.bite"));
        assertTrue(deathCancelled(player(SERVER, draconicSet()), "infinityDragon.de"));
        assertTrue(deathCancelled(player(SERVER, draconicSet()), "mob"));
        assertTrue(deathCancelled(player(SERVER, infinitySet), "infinityDragon.de.meta"), "the full infinity set keeps its last stand");
    }

    @Test
    void infinityDraconicArmorCountsAsDraconic() {
        // Slot 0 holds a stack with no item, so only the chest counts, and it counts as draconic
        // armor. An Avaritia helm alone produces no summary at all.
        CustomArmorHandler.ArmorSummery summery = new CustomArmorHandler.ArmorSummery().getSummery(player(SERVER, null, infinitySet[1]));
        assertTrue(summery.hasDraconic);
        assertEquals(1, summery.pieces);
        assertNull(new CustomArmorHandler.ArmorSummery().getSummery(player(SERVER, new ItemArmorInfinity(0))));
        assertTrue(deathCancelled(player(SERVER, infinitySet[0]), "mob"), "its last stand works");
    }

    @Test
    void avaritiaSwordDealsTheConfiguredDamageToDraconicArmor() {
        CustomArmorHandler.ArmorSummery summery = new CustomArmorHandler.ArmorSummery().getSummery(player(SERVER, draconicSet()));
        EntityPlayer victim = player(SERVER, draconicSet());
        // The Avaritia sword's 5 damage becomes 1000 against draconic armor, while the staff's 5
        // stays 5.
        assertEquals(1000.0F, ModHelper.applyModDamageAdjustments(summery,
            new LivingAttackEvent(victim, DamageSource.func_76365_a(holding(new ItemSwordInfinity())), 5.0F)));
        assertEquals(5.0F, ModHelper.applyModDamageAdjustments(summery,
            new LivingAttackEvent(victim, DamageSource.func_76365_a(holding(RegisterItemHandler.infinityDraconicStaff)), 5.0F)));

        // The shield is rewritten before each attack so that both attacks start from the same 25,
        // whatever the first one consumed.
        for (ItemStack piece : victim.field_71071_by.field_70460_b) piece.tag.put(CustomArmorHandler.SHIELD, 25.0F);
        assertTrue(attackCancelled(victim, DamageSource.func_76358_a(new EntityLivingBase(SERVER))), "the shield covers a mob");
        for (ItemStack piece : victim.field_71071_by.field_70460_b) piece.tag.put(CustomArmorHandler.SHIELD, 25.0F);
        assertFalse(attackCancelled(victim, DamageSource.func_76365_a(holding(new ItemSwordInfinity()))));
    }

    @Test
    void avaritiaSwordLeavesTheInfinityDragonAliveOnTheServer() {
        ItemSwordInfinity sword = new ItemSwordInfinity();
        InfinityDragon dragon = new InfinityDragon(SERVER);
        // On the server, the sword's hit returns true, yet the dragon survives at 20 health. A
        // zombie still dies, and so does a dragon hit by a player whose world is the client.
        assertTrue(sword.hitEntity(new ItemStack(sword), dragon, player(SERVER)));
        assertFalse(dragon.field_70128_L);
        assertEquals(20.0F, dragon.func_110143_aJ());

        EntityLivingBase zombie = new EntityLivingBase(SERVER);
        sword.hitEntity(new ItemStack(sword), zombie, player(SERVER));
        assertTrue(zombie.field_70128_L);
        InfinityDragon hitFromClient = new InfinityDragon(SERVER);
        sword.hitEntity(new ItemStack(sword), hitFromClient, player(new World(true)));
        assertTrue(hitFromClient.field_70128_L);
    }

    @Test
    void fullAvaritiaArmorDoesNotSaveFromInfinityDragon() {
        Item[] set = {new ItemArmorInfinity(0), new ItemArmorInfinity(1), new ItemArmorInfinity(2), new ItemArmorInfinity(3)};
        // Avaritia's full set still saves from a mob, but not from the infinity dragon.
        assertFalse(deathCancelled(player(SERVER, set), "infinityDragon"));
        assertTrue(deathCancelled(player(SERVER, set), "mob"));
    }
}
