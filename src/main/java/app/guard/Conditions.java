/*
 * Throws IllegalStateException, with no message, when the given condition is false.
 */
package app.guard;

/** State checks. */
public final class Conditions {
    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
