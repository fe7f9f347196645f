// Stand-in for Firestore's internal assertion helper under a relocated name: a failed check throws with the formatted message.
package checks;

public final class Logger2 extends logging.Logger2 {
    private Logger2() {
    }

    public static void assertTrue(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + String.format(format, args));
        }
    }
}
