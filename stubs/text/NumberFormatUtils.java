// Stand-in for the relocated copy of Kotlin's string search helpers; hands on to kotlin.text.StringsKt.
package text;

public final class NumberFormatUtils {
    private NumberFormatUtils() {
    }

    public static boolean contains(CharSequence s, CharSequence other) {
        return kotlin.text.StringsKt.contains(s, other, false);
    }

    /** The text with every occurrence of the old text replaced. */
    public static String replaceAll(String s, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(s, oldValue, newValue, false);
    }
}
