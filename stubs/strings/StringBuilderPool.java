// Stand-in for the base messenger's string builder helper.
package strings;

public final class StringBuilderPool {
    private StringBuilderPool() {
    }

    /** A builder starting with the text. */
    public static StringBuilder c(String text) {
        return new StringBuilder(text);
    }
}
