// Stand-in for a relocated copy of a Kotlin text helper that takes a separator character and a text; the text comes back as given.
package mf;

public final class r_2 {
    private r_2() {
    }

    public static String g(char separator, String text) {
        return text;
    }

    /** Every occurrence of old replaced by replacement (StringsKt.replace). */
    public static String h(String text, String old, String replacement) {
        return kotlin.text.StringsKt.replace(text, old, replacement, false);
    }
}
