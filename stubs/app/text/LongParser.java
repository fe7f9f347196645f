// Stand-in for the relocated copy of Kotlin's string-to-number helpers; hands on to kotlin.text.StringsKt.
package app.text;

public final class LongParser {
    private LongParser() {
    }

    /** The int the text spells, or null when it is not a number. */
    public static Integer parseInt(String s) {
        return kotlin.text.StringsKt.toIntOrNull(s);
    }
}
