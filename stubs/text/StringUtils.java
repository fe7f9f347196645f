// Stand-in for the relocated copy of Kotlin's string helpers; hands on to kotlin.text.StringsKt.
package text;

public final class StringUtils {
    private StringUtils() {
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(String s) {
        return kotlin.text.StringsKt.trim((CharSequence) s);
    }

    /** The part after the first delimiter, or missing when there is no delimiter. */
    public static String substringAfter(String s, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(s, delimiter, missing);
    }

    /** The part after the last delimiter, or missing when there is no delimiter. */
    public static String substringAfterLast(String s, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(s, delimiter, missing);
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }
}
