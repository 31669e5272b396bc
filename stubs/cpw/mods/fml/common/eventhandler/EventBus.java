// Stand-in for FML's EventBus: calls each registered @SubscribeEvent method that takes the posted event, by priority.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus {
    private record Listener(Object owner, Method method, SubscribeEvent info) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    /**
     * Registering one object twice adds its methods twice, unlike FML's bus, which ignores a
     * repeated register of the same object.
     */
    public void register(Object owner) {
        for (Method method : owner.getClass().getMethods()) {
            SubscribeEvent info = method.getAnnotation(SubscribeEvent.class);
            if (info != null) listeners.add(new Listener(owner, method, info));
        }
        listeners.sort(Comparator.comparing(listener -> listener.info().priority()));
    }

    public boolean post(Event event) {
        for (Listener listener : List.copyOf(listeners)) {
            if (!listener.method().getParameterTypes()[0].isInstance(event)) continue;
            if (event.isCanceled() && !listener.info().receiveCanceled()) continue;
            try {
                listener.method().invoke(listener.owner(), event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
            }
        }
        return event.isCanceled();
    }
}
