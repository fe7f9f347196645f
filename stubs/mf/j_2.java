// Stand-in for the relocated copy of Kotlin's string helpers (StringsKt); hands on to the real kotlin.text.StringsKt.
package mf;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    /** The part before the first delimiter, or the whole text when there is none. */
    public static String A(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** The part after the first delimiter, or missing when there is none. */
    public static String x(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** The text cut into pieces short enough for one message each (3800 characters). */
    public static java.util.List<String> j(CharSequence text) {
        return StringsKt.chunked(text, 3800);
    }

    /** Whether the text contains the other (StringsKt.contains). */
    public static boolean k(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** Whether the text is empty or only blanks (StringsKt.isBlank). */
    public static boolean o(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** The first n characters of the text (StringsKt.take). */
    public static String B(int n, String text) {
        return StringsKt.take(text, n);
    }
}
