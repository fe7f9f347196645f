package jobs;

import android.text.SpannableString;

import app.ui.HighlightApplier;

/** Kind 12: hands a highlighted spannable to its applier (run on the UI thread). */
public final class HighlightTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public HighlightTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        ((HighlightApplier) target).applyHighlights((SpannableString) argument);
    }
}
