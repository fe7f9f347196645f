// Stand-in for the relocated Kotlin platform helper that holds Throwable.addSuppressed found by reflection (null if absent).
package df;

import java.lang.reflect.Method;

public final class a_2 {
    public static final Method a = findAddSuppressed();

    private a_2() {
    }

    private static Method findAddSuppressed() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (Throwable t) {
            return null;
        }
    }
}
