// Stand-in for the relocated code highlighter: colours a text span by a grammar. No grammar ships in this host, so the text keeps its plain look.
package app.logging;

import android.text.SpannableString;

public final class SpanLogger {
    private SpanLogger() {
    }

    public static void highlight(SpannableString text, int end, LazyLogger grammar) {
    }
}
