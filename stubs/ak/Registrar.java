// Stand-in for Firebase's component container (and a map view holder) under a relocated name: hands out registered components.
package ak;

import java.util.HashMap;
import java.util.Map;

public class Registrar implements org.telegram.messenger.xa_2 {
    public final int kind;
    /** The held object (for a map view, its view). */
    public Object b;
    /** The components by their class. */
    public final Map<Class<?>, Object> components = new HashMap<>();

    public Registrar(int kind) {
        this.kind = kind;
    }

    /** The component registered for the class, or null. */
    public Object a(Class<?> type) {
        return components.get(type);
    }
}
