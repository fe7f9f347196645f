// Stand-in for a relocated copy of Firestore's hard assertions.
package support;

public final class Checks {
    private Checks() {
    }

    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
