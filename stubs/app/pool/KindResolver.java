// Stand-in for a relocated helper that compares enum kinds held as numbers.
package app.pool;

public final class KindResolver {
    private KindResolver() {
    }

    /** Whether kind a is kind b. */
    public static boolean isSame(int a, int b) {
        return a == b;
    }
}
