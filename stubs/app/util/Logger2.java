// Stand-in for a relocated copy of Firestore's assertions; the same logger as logging.Logger2, with its failure call.
package app.util;

public final class Logger2 extends logging.Logger2 {
    private Logger2() {
    }

    /** Fails an assertion: throws with the formatted message. */
    public static void fail(String format, Object... args) {
        throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }
}
