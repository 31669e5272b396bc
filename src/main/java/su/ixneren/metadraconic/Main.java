/*
 * Entry class of the mod. Pre-init loads the config from the folder the event supplies, then
 * registers the items and the extra content classes. Init registers the renderers through
 * Invoke.client. Pre-init has to run before init, and the config load has to come first within it,
 * because the items built there read the config values.
 */
package su.ixneren.metadraconic;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import ru.justagod.cutter.invoke.Invoke;

import su.ixneren.content.factory.ContentFactory;
import su.ixneren.lib.api.config.MetaConfigLoader;
import su.ixneren.metadraconic.client.animation.ItemAnimationCache;
import su.ixneren.metadraconic.client.render.events.EventRenderArmor;
import su.ixneren.metadraconic.common.config.MetaDraconicConfig;
import su.ixneren.metadraconic.common.item.other.ItemInfinityTeleporter;
import su.ixneren.metadraconic.common.tab.CreativeTab;
import su.ixneren.metadraconic.handler.RegisterItemHandler;
import su.ixneren.metadraconic.handler.RegisterRenderHandler;

@Mod(modid = "metadraconic", name = "MetaDraconic", version = Tags.VERSION, dependencies = "required-after:DraconicEvolution;required-after:Avaritia")
public class Main {

    /**
     * Created when this class is initialized, which happens before any handler runs, so it already
     * exists when the armor constructor passes it as the creative tab.
     */
    public static final CreativeTab TAB = new CreativeTab("metadraconic");

    /**
     * The config is read before any item exists, because the materials and the items copy its values.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        MetaConfigLoader.load(MetaDraconicConfig.class, event.getModConfigurationDirectory());
        RegisterItemHandler.register();
        // Runs after the items are registered, so the teleporter and the render classes are handed
        // over only once the items exist.
        ContentFactory.register(ItemInfinityTeleporter.class, ItemAnimationCache.class, EventRenderArmor.class);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // The render registration is wrapped in Invoke.client, the same way the armor constructor
        // wraps its render hook.
        Invoke.client(RegisterRenderHandler::register);
    }
}
