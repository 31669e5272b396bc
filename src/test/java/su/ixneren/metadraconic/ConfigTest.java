/*
 * Checks that config values edited between two loads reach the items. The file is loaded once to
 * write the defaults, two lines are rewritten, and then a full ModExample start reads them back.
 * The checks cover both ways values flow: tool storage is read on each call (20,000,000), while
 * armor protection is copied into each piece (chest 2, boots 4). The edited value must also still
 * be in the file after the second load.
 */
package su.ixneren.metadraconic;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.relauncher.Side;

import example.ModExample;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import su.ixneren.lib.api.config.MetaConfigLoader;
import su.ixneren.metadraconic.common.config.MetaDraconicConfig;
import su.ixneren.metadraconic.common.item.tools.InfinityDraconicPickaxe;
import su.ixneren.metadraconic.handler.RegisterItemHandler;

class ConfigTest {
    @TempDir
    static File run;

    @Test
    void editedConfigReachesTheItemsOnTheNextStart() throws Exception {
        // The first start wrote the defaults; the player edits two values before the next one.
        Path file = MetaConfigLoader.load(MetaDraconicConfig.class, new File(run, "config")).toPath();
        // Both replacements match the exact default text, so if the default values or the file's
        // formatting change, they match nothing and the assertions below fail.
        Files.writeString(file, Files.readString(file)
            .replace("draconicToolsBaseStorage = 10000000", "draconicToolsBaseStorage = 20000000")
            .replace("armorProtection = [8,20,15,8]", "armorProtection = [1,2,3,4]"));

        ModExample.start(run, Side.SERVER);

        InfinityDraconicPickaxe pickaxe = (InfinityDraconicPickaxe) RegisterItemHandler.infinityDraconicPickaxe;
        assertEquals(20000000, pickaxe.getCapacity(new ItemStack(pickaxe)));
        assertEquals(2, ((ItemArmor) RegisterItemHandler.infinityDraconicChest).field_77879_b);
        assertEquals(4, RegisterItemHandler.infinityDraconicBoots.field_77879_b);
        assertTrue(Files.readString(file).contains("draconicToolsBaseStorage = 20000000"));
    }
}
