// Stand-in for the relocated copy of Kotlin's string helpers; hands on to kotlin.text.StringsKt.
package app.text;

public final class StringUtils {
    private StringUtils() {
    }

    public static String replace(String s, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(s, oldValue, newValue, false);
    }

    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    /** The first n characters (take). */
    public static String truncate(int n, String s) {
        return kotlin.text.StringsKt.take(s, n);
    }
}
