// Stand-in for FML's cpw.mods.fml.common.eventhandler.EventBus, not the real class.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object> targets = new ArrayList<>();
    private final List<Method> handlers = new ArrayList<>();

    /** Takes the object's public @SubscribeEvent methods that have one Event parameter. */
    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (method.isAnnotationPresent(SubscribeEvent.class) && params.length == 1 && Event.class.isAssignableFrom(params[0])) {
                targets.add(target);
                handlers.add(method);
            }
        }
    }

    /** Calls every handler whose parameter accepts the event, in the order they were registered. */
    public void post(Event event) {
        for (int i = 0; i < handlers.size(); i++) {
            Method method = handlers.get(i);
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                method.invoke(targets.get(i), event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
