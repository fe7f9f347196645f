// Stand-in for the base messenger's small callback class xo0 (one int kind picks its job), here the
// progress and tip callbacks of the join-requests sheet.
package org.telegram.ui.Components;

import android.widget.Toast;

import org.telegram.messenger.ApplicationLoader;

public class xo0 {
    public final Object owner;
    public final int kind;
    /** The last progress shown, and whether the progress is showing. */
    public int progress;
    public boolean progressShown;

    public xo0(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void showProgress(int count, boolean animated) {
        progress = count;
        progressShown = true;
    }

    public void hideProgress() {
        progressShown = false;
    }

    /** Shows the text as a short tip. */
    public void showTip(String text) {
        Toast.makeText(ApplicationLoader.applicationContext, text, Toast.LENGTH_SHORT).show();
    }
}
