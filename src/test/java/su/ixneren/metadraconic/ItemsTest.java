/*
 * Checks item behaviour after a client-side start in a temporary folder. It covers energy, harvest
 * levels, config fields, upgrade limits and caps for the pickaxe, shovel and staff, enchant
 * filtering, the armor set's values and full-set detection, and the teleporter's charges. The
 * expected numbers are the default config values, so changing a default means updating them here.
 * The items are shared through static fields, while each test builds its own stacks.
 */
package su.ixneren.metadraconic;

import static org.junit.jupiter.api.Assertions.*;

import com.brandon3055.draconicevolution.common.items.armor.CustomArmorHandler;
import com.brandon3055.draconicevolution.common.utills.IUpgradableItem.EnumUpgrade;
import com.brandon3055.draconicevolution.common.utills.ItemConfigField;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;

import example.ModExample;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import su.ixneren.ar1ls.tcaddon.common.module.common.network.S2CSendCommand;
import su.ixneren.metadraconic.api.InfinityUtils;
import su.ixneren.metadraconic.api.MetaDraconicApi;
import su.ixneren.metadraconic.common.item.armor.InfinityDraconicArmor;
import su.ixneren.metadraconic.common.item.tools.InfinityDraconicPickaxe;
import su.ixneren.metadraconic.common.item.tools.InfinityDraconicShovel;
import su.ixneren.metadraconic.common.item.tools.InfinityDraconicStaff;
import su.ixneren.metadraconic.handler.RegisterItemHandler;

class ItemsTest {
    @TempDir
    static File run;
    static InfinityDraconicPickaxe pickaxe;
    static InfinityDraconicShovel shovel;
    static InfinityDraconicStaff staff;

    @BeforeAll
    static void start() throws Exception {
        // Started as the client, unlike CombatTest, so the steps wrapped in Invoke.client also get
        // a chance to run.
        ModExample.start(run, Side.CLIENT);
        pickaxe = (InfinityDraconicPickaxe) RegisterItemHandler.infinityDraconicPickaxe;
        shovel = (InfinityDraconicShovel) RegisterItemHandler.infinityDraconicShovel;
        staff = (InfinityDraconicStaff) RegisterItemHandler.infinityDraconicStaff;
    }

    /**
     * Returns {base points, max points} for one upgrade, so each assertion below reads as a pair.
     */
    static int[] limits(Item item, EnumUpgrade upgrade) {
        var upgradable = (com.brandon3055.draconicevolution.common.utills.IUpgradableItem) item;
        return new int[] {upgradable.getBaseUpgradePoints(upgrade.index), upgradable.getMaxUpgradePoints(upgrade.index)};
    }

    @Test
    void pickaxeIsAnUpgradableMiningTool() {
        ItemStack stack = new ItemStack(pickaxe);
        assertTrue(EnumUpgrade.RF_CAPACITY.addUpgradePoints(stack, 3));
        // Three RF points give 10,000,000 + 3 × 5,000,000 = 25,000,000.
        assertEquals(10_000_000 + 3 * 5_000_000, pickaxe.getCapacity(stack));
        // A single receive call is capped at 500,000, however much is offered.
        assertEquals(500_000, pickaxe.receiveEnergy(stack, Integer.MAX_VALUE, false), "max transfer");
        assertEquals(80, pickaxe.extractEnergy(stack, 80, false));
        assertEquals(10, pickaxe.getHarvestLevel(stack, "pickaxe"));
        assertEquals(-1, pickaxe.getHarvestLevel(stack, "axe"));
        assertEquals(9, pickaxe.getInventorySlots());
        assertEquals("Tool Inventory", pickaxe.getInventoryName());
        assertEquals("Infinity Draconic Pickaxe", pickaxe.func_77653_i(stack));
        assertSame(MetaDraconicApi.INFINITY_RARITY, pickaxe.func_77613_e(stack));
        assertEquals(40, pickaxe.func_77619_b());

        // The stored depth of 3 is above the field's max of 1 and comes back unchanged, which
        // shows that reading a field does not clamp it.
        stack.tag.put("ToolDigDepth", 3);
        List<ItemConfigField> fields = pickaxe.getFields(stack, 0);
        assertEquals(List.of("ToolDigAOE", "ToolDigDepth", "ToolVoidJunk"), fields.stream().map(field -> field.name).toList());
        // The AOE field's max of 2 is the stack's current DIG_AOE points, which on a fresh stack
        // equal the base of 2.
        assertEquals(List.of(0, 2, 0, "AOE"), List.of(fields.get(0).min, fields.get(0).max, fields.get(0).value, fields.get(0).modifier));
        assertEquals(List.of(1, 1, 3), List.of(fields.get(1).min, fields.get(1).max, fields.get(1).value));
        assertEquals(false, fields.get(2).value);
    }

    @Test
    void upgradeLimitsComeFromEachItemsSection() {
        assertArrayEquals(new int[] {0, 50}, limits(pickaxe, EnumUpgrade.RF_CAPACITY));
        assertArrayEquals(new int[] {2, 4}, limits(pickaxe, EnumUpgrade.DIG_AOE));
        assertArrayEquals(new int[] {1, 5}, limits(pickaxe, EnumUpgrade.DIG_DEPTH));
        assertArrayEquals(new int[] {5, 32}, limits(pickaxe, EnumUpgrade.DIG_SPEED));
        assertArrayEquals(new int[] {0, 50}, limits(pickaxe, EnumUpgrade.ATTACK_AOE));
        assertArrayEquals(new int[] {2, 4}, limits(shovel, EnumUpgrade.DIG_AOE));
        assertArrayEquals(new int[] {5, 32}, limits(shovel, EnumUpgrade.DIG_SPEED));
        assertArrayEquals(new int[] {3, 5}, limits(staff, EnumUpgrade.DIG_AOE));
        assertArrayEquals(new int[] {7, 11}, limits(staff, EnumUpgrade.DIG_DEPTH));
        assertArrayEquals(new int[] {3, 13}, limits(staff, EnumUpgrade.ATTACK_AOE));
        assertArrayEquals(new int[] {10, 64}, limits(staff, EnumUpgrade.ATTACK_DAMAGE));
        assertArrayEquals(new int[] {0, 50}, limits(staff, EnumUpgrade.RF_CAPACITY));
        assertArrayEquals(new int[] {0, 50}, limits(staff, EnumUpgrade.DIG_SPEED));

        ItemStack stack = new ItemStack(pickaxe);
        // AOE starts at base 2, so adding 3 would make 5 and exceed the max of 4, while adding 2
        // makes 4. Those 2 added points plus 4 RF points reach the cap of 6, so one more point
        // fails.
        assertFalse(EnumUpgrade.DIG_AOE.addUpgradePoints(stack, 3), "past the AOE max");
        assertTrue(EnumUpgrade.DIG_AOE.addUpgradePoints(stack, 2));
        assertTrue(EnumUpgrade.RF_CAPACITY.addUpgradePoints(stack, 4));
        assertFalse(EnumUpgrade.RF_CAPACITY.addUpgradePoints(stack, 1), "past the cap of 6 upgrades");
    }

    @Test
    void shovelDigsAsShovelFromItsSection() {
        ItemStack stack = new ItemStack(shovel);
        assertEquals(10, shovel.getHarvestLevel(stack, "shovel"));
        assertEquals(-1, shovel.getHarvestLevel(stack, "pickaxe"));
        assertEquals(2, shovel.getFields(stack, 0).get(0).max);
        // Four depth points are accepted and a fifth is refused.
        assertTrue(EnumUpgrade.DIG_DEPTH.addUpgradePoints(stack, 4));
        assertFalse(EnumUpgrade.DIG_DEPTH.addUpgradePoints(stack, 1));
        assertEquals("Infinity Draconic Shovel", shovel.func_77653_i(stack));
        assertSame(MetaDraconicApi.INFINITY_RARITY, shovel.func_77613_e(stack));
    }

    @Test
    void staffIsAToolAndAnInfinityWeapon() {
        ItemStack stack = new ItemStack(staff);
        for (String tool : new String[] {"pickaxe", "shovel", "axe"}) assertEquals(10, staff.getHarvestLevel(stack, tool));
        assertTrue(EnumUpgrade.RF_CAPACITY.addUpgradePoints(stack, 12));
        assertEquals(10_000_000 + 12 * 5_000_000, staff.getCapacity(stack));
        // The 12 RF points already fill the staff's cap of 12.
        assertFalse(EnumUpgrade.DIG_SPEED.addUpgradePoints(stack, 1), "past the cap of 12 upgrades");
        staff.receiveEnergy(stack, 1000, false);
        assertTrue(staff.func_77644_a(stack, null, null));
        // 1000 received minus 250 for one hit leaves 750.
        assertEquals(750, staff.getEnergyStored(stack));
        assertEquals(List.of("ToolDigAOE", "ToolDigDepth", "ToolVoidJunk", "WeaponAttackAOE"), staff.getFields(stack, 0).stream().map(field -> field.name).toList());
        // Attack AOE points are still at the base of 3, since only RF points were added to this
        // stack.
        assertEquals(3, staff.getFields(stack, 0).get(3).max);
        assertEquals("Infinity Draconic Staff", staff.func_77653_i(stack));

        EntityPlayer player = new EntityPlayer(new World(false));
        player.field_71071_by.field_70462_a[0] = stack;
        // Only the staff counts as an infinity weapon in the first slot, and the pickaxe does not.
        assertTrue(InfinityUtils.isAttackByPlayerWithInfinityWeapon(player));
        player.field_71071_by.field_70462_a[0] = new ItemStack(pickaxe);
        assertFalse(InfinityUtils.isAttackByPlayerWithInfinityWeapon(player));
    }

    @Test
    void enchantsAreFilteredByToolKind() {
        assertTrue(pickaxe.isEnchantValid(Enchantment.field_77349_p));
        assertFalse(pickaxe.isEnchantValid(Enchantment.field_77338_j));
        assertTrue(staff.isEnchantValid(Enchantment.field_77338_j));
        assertTrue(staff.isEnchantValid(Enchantment.field_77349_p));
        assertFalse(staff.isEnchantValid(Enchantment.field_77345_t));
    }

    @Test
    void armorPiecesFollowTheArmorSection() {
        ItemStack[] set = new ItemStack[4];
        // The default protection for each slot in helm-to-boots order, which the loop compares
        // with field_77879_b.
        int[] protection = {8, 20, 15, 8};
        Item[] pieces = {RegisterItemHandler.infinityDraconicHelm, RegisterItemHandler.infinityDraconicChest,
            RegisterItemHandler.infinityDraconicLeggs, RegisterItemHandler.infinityDraconicBoots};
        for (int slot = 0; slot < 4; slot++) {
            InfinityDraconicArmor armor = (InfinityDraconicArmor) pieces[slot];
            set[slot] = new ItemStack(armor);
            assertEquals(slot, armor.field_77881_a);
            assertEquals(protection[slot], armor.field_77879_b);
            assertEquals(30, armor.func_77619_b());
            assertSame(MetaDraconicApi.INFINITY_RARITY, armor.func_77613_e(set[slot]));
        }
        InfinityDraconicArmor chest = (InfinityDraconicArmor) RegisterItemHandler.infinityDraconicChest;
        assertEquals("Infinity Draconic Chestplate", chest.func_77653_i(set[1]));
        assertTrue(EnumUpgrade.RF_CAPACITY.addUpgradePoints(set[1], 6));
        assertFalse(EnumUpgrade.SHIELD_CAPACITY.addUpgradePoints(set[1], 1), "past the cap of 6 upgrades");
        // Six RF points fill the armor's cap, and capacity reaches 40,000,000.
        assertEquals(40_000_000, chest.getCapacity(set[1]));
        // 40,000,000 / 1000 energy per point = 40,000 protection points.
        assertEquals(40_000F, chest.getProtectionPoints(set[1]));
        assertEquals(1000, chest.getEnergyPerProtectionPoint());
        assertEquals(500000, chest.getMaxTransfer());
        assertEquals(List.of(0.0f, 8.0f, 0.1f), List.of(chest.getFields(set[1], 0).get(0).min, chest.getFields(set[1], 0).get(0).max,
            chest.getFields(set[1], 0).get(0).increment));

        EntityPlayer player = new EntityPlayer(new World(false));
        // Cloned so that clearing slot 2 below changes only the player's array and leaves the set
        // untouched.
        player.field_71071_by.field_70460_b = set.clone();
        assertTrue(InfinityUtils.isPlayerInFullInfinityDragonArmor(player));
        // Four pieces at 0.25 each add up to 1.0.
        assertEquals(1.0F, new CustomArmorHandler.ArmorSummery().getSummery(player).fireResistance);
        player.field_71071_by.field_70460_b[2] = null;
        assertFalse(InfinityUtils.isPlayerInFullInfinityDragonArmor(player));
    }

    /**
     * Cancels every block-break event at x == 100. The teleporter test expects a use at x 100.5 to
     * spend nothing, send nothing and post no chat while this is registered.
     */
    public static class Protection {
        @SubscribeEvent
        public void onBreak(BlockEvent.BreakEvent event) {
            if (event.x == 100) event.setCanceled(true);
        }
    }

    @Test
    void teleporterSpendsAChargeAndSendsTheWarp() {
        Item teleporter = Item.field_150901_e.get("infinityTeleporter");
        ItemStack stack = new ItemStack(teleporter);
        EntityPlayerMP player = new EntityPlayerMP(new World(false));
        List<String> tooltip = new ArrayList<>();
        teleporter.func_77624_a(stack, player, tooltip, false);
        // A fresh stack's last tooltip line shows 3 charges.
        assertEquals("Количество зарядов: 3", tooltip.get(tooltip.size() - 1));

        // Registered on the shared bus and never removed, so it stays active for the rest of the
        // run.
        MinecraftForge.EVENT_BUS.register(new Protection());
        player.field_70165_t = 100.5;
        assertSame(stack, teleporter.func_77659_a(stack, player.field_70170_p, player));
        assertEquals(0, stack.func_77960_j());
        assertTrue(player.chat.isEmpty());
        assertTrue(S2CSendCommand.SENT.isEmpty());

        player.field_70165_t = 0;
        // Used in a client world, the teleporter sends no command.
        teleporter.func_77659_a(stack, new World(true), player);
        assertTrue(S2CSendCommand.SENT.isEmpty(), "nothing on the client");
        // Each of the three uses posts the chat line and sends the warp command, and after the
        // third the stack's size is 0.
        for (int use = 1; use <= 3; use++) {
            teleporter.func_77659_a(stack, player.field_70170_p, player);
            assertEquals("Teleporting to the Infinity End...", player.chat.get(use - 1).func_150260_c());
            assertEquals(new S2CSendCommand.Sent(player, "/warp infinity_the_end"), S2CSendCommand.SENT.get(use - 1));
        }
        assertEquals(0, stack.field_77994_a, "broken after the third charge");
        tooltip.clear();
        // A fresh stack used once shows 2 charges left.
        ItemStack used = new ItemStack(teleporter);
        teleporter.func_77659_a(used, player.field_70170_p, player);
        teleporter.func_77624_a(used, player, tooltip, false);
        assertEquals("Количество зарядов: 2", tooltip.get(tooltip.size() - 1));
    }
}
