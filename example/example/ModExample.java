// The host example: does Forge's part for the mod (constructs the @Mod class, fires its lifecycle events with a config
// folder under the run folder, registers the other mods' handlers as their loading would) and prints what loaded.
package example;

import com.brandon3055.draconicevolution.common.items.armor.CustomArmorHandler;
import com.brandon3055.draconicevolution.integration.ModHelper;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import fox.spiteful.avaritia.LudicrousEvents;
import fox.spiteful.avaritia.items.tools.ItemSwordInfinity;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class ModExample {
    /**
     * Null until start runs. main reads it only after start has set it to the "config" folder
     * under the run folder.
     */
    public static File configDir;

    public static Object start(File runDir, Side side) throws Exception {
        // Set before the mod class is loaded or any handler runs, so all of their code sees the
        // requested side.
        FMLCommonHandler.instance().side = side;
        MinecraftForge.EVENT_BUS.register(new CustomArmorHandler());
        MinecraftForge.EVENT_BUS.register(new LudicrousEvents());
        configDir = new File(runDir, "config");
        // Class.forName initializes Main here, which creates its static TAB. The class needs a
        // public no-argument constructor.
        Object mod = Class.forName("su.ixneren.metadraconic.Main").getConstructor().newInstance();
        // The array order is the lifecycle order: the config is loaded in pre-init before init
        // runs.
        for (Object event : new Object[] {new FMLPreInitializationEvent(configDir), new FMLInitializationEvent()}) {
            for (Method method : mod.getClass().getMethods()) {
                // getMethods returns only public methods, inherited ones included. Each annotated
                // method must take at least one parameter, or reading index 0 throws.
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(mod, event);
                }
            }
        }
        return mod;
    }

    public static void main(String[] args) throws Exception {
        // Without an argument, the run folder is "run", relative to the working directory.
        Object mod = start(new File(args.length > 0 ? args[0] : "run"), Side.CLIENT);
        Mod info = mod.getClass().getAnnotation(Mod.class);
        System.out.println("Loaded " + info.modid() + " " + info.version() + ", config in " + configDir.getAbsolutePath());
        // Prints one line per registered item: its registry key, unlocalized name, display name,
        // and the class of its inventory renderer, or "none".
        for (Map.Entry<String, Item> entry : Item.field_150901_e.entrySet()) {
            Item item = entry.getValue();
            IItemRenderer renderer = MinecraftForgeClient.getItemRenderer(new ItemStack(item), IItemRenderer.ItemRenderType.INVENTORY);
            System.out.println("item " + entry.getKey() + " (" + item.func_77658_a() + ", \"" + item.func_77653_i(new ItemStack(item))
                + "\"), renderer " + (renderer == null ? "none" : renderer.getClass().getSimpleName())
                + (item instanceof ItemArmor armor ? ", armor renderer " + GeoArmorRenderer.getRenderer(armor.getClass()).getClass().getSimpleName() : ""));
        }
        // Lists every declared method of these classes that carries @MixinMerged, meaning it was
        // merged in by a mixin, along with that mixin's name.
        for (Class<?> target : new Class<?>[] {CustomArmorHandler.class, CustomArmorHandler.ArmorSummery.class, ModHelper.class,
            ItemSwordInfinity.class, LudicrousEvents.class}) {
            for (Method method : target.getDeclaredMethods()) {
                MixinMerged merged = method.getAnnotation(MixinMerged.class);
                if (merged != null) System.out.println("mixin " + merged.mixin() + " woven into " + target.getSimpleName() + "." + method.getName());
            }
        }
    }
}
