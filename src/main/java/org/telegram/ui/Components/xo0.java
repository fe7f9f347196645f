// The join-requests sheet's (app.chatinvite.InviteImportersSheet) progress and tip callbacks under the short name its callers use (kind 12).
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
        if (kind == 12) {
            // The join-requests sheet counts the handled requests against its limit.
            app.chatinvite.InviteImportersSheet sheet = (app.chatinvite.InviteImportersSheet) owner;
            sheet.loadingTextView.setText(count + " / " + sheet.selectedLimit);
        }
    }

    public void hideProgress() {
        progressShown = false;
        if (kind == 12) {
            ((app.chatinvite.InviteImportersSheet) owner).enableActionButton();
        }
    }

    /** Shows the text as a short tip. */
    public void showTip(String text) {
        Toast.makeText(ApplicationLoader.applicationContext, text, Toast.LENGTH_SHORT).show();
    }
}
