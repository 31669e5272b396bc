/*
 * Boots the mod once on the client side in a temporary run folder, then checks what startup leaves
 * behind: the item registry, item and armor renderers, the written config file and the creative
 * tab. It also checks which late mixins are picked for given sets of loaded mod ids, and that each
 * picked mixin's class can be found on the classpath.
 */
package su.ixneren.metadraconic;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import cpw.mods.fml.relauncher.Side;

import example.ModExample;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

import su.ixneren.metadraconic.client.render.armor.InfinityDraconicArmorRender;
import su.ixneren.metadraconic.client.render.tools.InfinityRenderTools;
import su.ixneren.metadraconic.handler.RegisterItemHandler;
import su.ixneren.metadraconic.mixins.Mixins;

class StartTest {
    /**
     * Registration order matters: both the registry keys and the creative tab contents are
     * compared to this list in this order.
     */
    static final List<String> ITEMS = List.of("infinityDraconicHelm", "infinityDraconicChest", "infinityDraconicLeggs",
        "infinityDraconicBoots", "infinityDraconicPickaxe", "infinityDraconicShovel", "infinityDraconicStaff", "infinityTeleporter");

    @TempDir
    static File run;

    @BeforeAll
    static void start() throws Exception {
        ModExample.start(run, Side.CLIENT);
    }

    @Test
    void startRegistersItemsRenderersAndWritesTheConfig() throws Exception {
        // Comparing the key set as a list requires the registry to iterate in registration order
        // and to hold only these eight items.
        assertEquals(ITEMS, new ArrayList<>(Item.field_150901_e.keySet()));
        for (String name : ITEMS) {
            Item item = Item.field_150901_e.get(name);
            assertEquals("item.metadraconic:" + name, item.func_77658_a());
            // The display name must not be the bare lang key plus ".name", so each item needs a
            // translation entry.
            assertNotEquals(item.func_77658_a() + ".name", item.func_77653_i(new ItemStack(item)));
            IItemRenderer renderer = MinecraftForgeClient.getItemRenderer(new ItemStack(item), IItemRenderer.ItemRenderType.INVENTORY);
            assertNotNull(renderer, name);
        }
        assertInstanceOf(InfinityRenderTools.class, MinecraftForgeClient.getItemRenderer(new ItemStack(RegisterItemHandler.infinityDraconicStaff), IItemRenderer.ItemRenderType.EQUIPPED));
        assertInstanceOf(InfinityDraconicArmorRender.class, GeoArmorRenderer.getRenderer(RegisterItemHandler.infinityDraconicHelm.getClass()));
        // The config is written under the run folder at config/MetaDraconic/MetaDraconicConfig.cfg
        // during start().
        String config = Files.readString(new File(run, "config/MetaDraconic/MetaDraconicConfig.cfg").toPath());
        assertTrue(config.contains("[InfinityDraconicTool]"));
        // Matches the Russian comment line, the four-space indent and the default of 10000000
        // exactly.
        assertTrue(config.contains("# Базовое хранение энергии (RF)\n    draconicToolsBaseStorage = 10000000"));
        assertTrue(config.contains("armorProtection = [8,20,15,8]"));
    }

    @Test
    void lateMixinsFollowTheLoadedMods() {
        List<String> draconic = List.of("late.both.draconic.MixinArmorSummery", "late.both.draconic.MixinCustomArmorHandler",
            "late.both.draconic.MixinModHelper");
        List<String> avaritia = List.of("late.both.avaritia.MixinItemSwordInfinity", "late.both.avaritia.MixinLudicrousEvents");
        // Mod ids the code does not know, such as Thaumcraft here, add nothing, and an empty set
        // gives an empty list.
        assertEquals(draconic, Mixins.getLateMixins(Set.of("DraconicEvolution")));
        assertEquals(avaritia, Mixins.getLateMixins(Set.of("Avaritia", "Thaumcraft")));
        List<String> both = new ArrayList<>(draconic);
        both.addAll(avaritia);
        // Set.of has no fixed order, so the draconic mixins coming first must come from the code
        // itself, not from the order of the given set.
        assertEquals(both, new MixinLateLoad().getMixins(Set.of("Avaritia", "DraconicEvolution")));
        assertTrue(Mixins.getLateMixins(Set.of()).isEmpty());

        // Reads the mixin config JSON named by getMixinConfig from the classpath; the "package"
        // entry is the prefix for every mixin name.
        JsonObject config = new Gson().fromJson(new InputStreamReader(getClass().getClassLoader()
            .getResourceAsStream(new MixinLateLoad().getMixinConfig()), StandardCharsets.UTF_8), JsonObject.class);
        assertEquals("su.ixneren.metadraconic.mixins", config.get("package").getAsString());
        for (String mixin : both) {
            // Joins the package and the mixin name and turns the dots into slashes, so
            // MixinModHelper must exist as
            // su/ixneren/metadraconic/mixins/late/both/draconic/MixinModHelper.class.
            assertNotNull(getClass().getClassLoader().getResource((config.get("package").getAsString() + "." + mixin).replace('.', '/') + ".class"));
        }
    }

    @Test
    void creativeTabHoldsTheModsItems() {
        assertEquals("metadraconic", Main.TAB.func_78013_b());
        assertEquals("MetaDraconic", Main.TAB.func_78024_c());
        assertSame(Items.field_151105_aU, Main.TAB.func_78016_d());
        List<ItemStack> shown = new ArrayList<>();
        Main.TAB.func_78018_a(shown);
        // Cuts the "item.metadraconic:" prefix from each listed stack's name, so the tab must hold
        // every item exactly once, in ITEMS order.
        assertEquals(ITEMS, shown.stream().map(stack -> stack.func_77973_b().func_77658_a().substring("item.metadraconic:".length())).toList());
    }
}
