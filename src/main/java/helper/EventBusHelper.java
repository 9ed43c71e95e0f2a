/*
 * Registers an object with the default EventBus only when its class or a superclass declares a
 * one-parameter @Subscribe method. It is also skipped when already registered. Callers can
 * therefore call register for every screen without checking first.
 */
package helper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Registers a screen with the EventBus when it has an event method (a public @Subscribe method
 * taking the event) and is not registered yet.
 */
public final class EventBusHelper {
    private EventBusHelper() {
    }

    public static void register(Object subscriber) {
        // Skipping classes without such a method avoids EventBus rejecting a subscriber that has
        // none, and the isRegistered check makes a repeat call a no-op. A null subscriber throws
        // here.
        if (hasEventMethod(subscriber.getClass()) && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    private static boolean hasEventMethod(Class<?> type) {
        // getDeclaredMethods sees one class only, at any visibility, so the loop climbs the
        // superclasses and stops before Object.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1) {
                    return true;
                }
            }
        }
        return false;
    }
}
