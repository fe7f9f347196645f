// Stand-in for the relocated copy of Kotlin's string-to-number helpers; hands on to the real kotlin.text.StringsKt.
package mf;

import kotlin.text.StringsKt;

public final class q_2 {
    private q_2() {
    }

    /** The decimal int the text holds, or null when it is not one. */
    public static Integer c(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
