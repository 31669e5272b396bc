// Stand-in for the maker's content factory: creates the @RegisterItem and @RegisterEvent classes it is given,
// registers the items under their names and the handlers on the buses they name.
package su.ixneren.content.factory;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;

import su.ixneren.content.factory.api.register.Arg;
import su.ixneren.content.factory.api.register.RegisterEvent;
import su.ixneren.content.factory.api.register.RegisterItem;
import su.ixneren.content.factory.modules.register.objects.EnumBus;

public class ContentFactory {
    public static List<Object> register(Class<?>... classes) {
        List<Object> created = new ArrayList<>();
        try {
            for (Class<?> type : classes) {
                RegisterItem item = type.getAnnotation(RegisterItem.class);
                RegisterEvent event = type.getAnnotation(RegisterEvent.class);
                if (item != null) {
                    Object[] args = new Object[item.args().length];
                    for (int i = 0; i < args.length; i++) {
                        Arg arg = item.args()[i];
                        args[i] = arg.type() == String.class ? arg.value() : arg.type().getMethod("valueOf", String.class).invoke(null, arg.value());
                    }
                    Item instance = (Item) type.getConstructor(item.constructorArgs()).newInstance(args);
                    GameRegistry.registerItem(instance, item.value());
                    created.add(instance);
                } else if (event != null) {
                    Object handler = type.getConstructor().newInstance();
                    if (event.value() != EnumBus.FML) MinecraftForge.EVENT_BUS.register(handler);
                    if (event.value() != EnumBus.FORGE) FMLCommonHandler.instance().bus().register(handler);
                    created.add(handler);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create the content", e);
        }
        return created;
    }
}
