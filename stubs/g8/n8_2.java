// Stand-in for a relocated copy of a preconditions helper: argument and state checks that throw on failure.
package g8;

public final class n8_2 {
    private n8_2() {
    }

    /** Throws IllegalArgumentException, with the value put in the template's %s, when expression is false. */
    public static void d(long value, String template, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(template.replaceFirst("%s", String.valueOf(value)));
        }
    }

    /** checkState: throws IllegalStateException when the expression is false. */
    public static void q(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
