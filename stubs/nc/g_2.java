// Stand-in for ML Kit's MlKitContext under its relocated short name: the application context.
package nc;

import android.content.Context;

public final class g_2 {
    private static final g_2 instance = new g_2();

    public static g_2 c() {
        return instance;
    }

    /** The application context. */
    public Context b() {
        return org.telegram.messenger.ApplicationLoader.applicationContext;
    }

    private final java.util.Map<Class<?>, Object> components = new java.util.HashMap<>();

    /** The component of the type, made on first request. */
    public synchronized <T> T a(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
