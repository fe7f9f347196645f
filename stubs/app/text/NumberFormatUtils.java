// Stand-in for the relocated copy of Kotlin's string search helpers; hands on to kotlin.text.StringsKt.
package app.text;

public final class NumberFormatUtils {
    private NumberFormatUtils() {
    }

    public static boolean contains(CharSequence s, CharSequence other) {
        return kotlin.text.StringsKt.contains(s, other, false);
    }
}
