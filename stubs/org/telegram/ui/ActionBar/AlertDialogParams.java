// Stand-in: the base messenger's AlertDialog under another name; its state lives in AlertDialog.
package org.telegram.ui.ActionBar;

import android.content.Context;

public class AlertDialogParams extends AlertDialog {
    /** The width the dialog was last fitted to. */
    public int displayWidth;
    /** The paddings of the dialog's background. */
    public final android.graphics.Rect backgroundPaddings = new android.graphics.Rect();
    /** Drawn inside a screen's view instead of its own window. */
    public boolean drawInline;

    public AlertDialogParams(Context context) {
        super(context);
    }

    /** A progress on the button which (DialogInterface.BUTTON_POSITIVE / BUTTON_NEGATIVE); it runs once started. */
    public progress.ProgressHandle showProgress(int which, boolean animated, boolean keepOpen) {
        return new progress.ProgressHandle(getButton(which));
    }

    /** Dismisses the dialog after the delay in milliseconds. */
    public void dismissDelayed(long delay) {
        org.telegram.messenger.AndroidUtilities.runOnUIThread(this::dismiss, delay);
    }

    /** A dialog opened from this one (null when none). */
    public android.app.Dialog childDialog;
}
