// Stand-in: the base messenger's AlertDialog under another name; its state lives in AlertDialog.
package org.telegram.ui.ActionBar;

import android.content.Context;

public class AlertDialogParams extends AlertDialog {
    /** Told when the dialog is cancelled. */
    public android.content.DialogInterface.OnCancelListener onCancelListener;

    @Override
    public void setOnCancelListener(android.content.DialogInterface.OnCancelListener listener) {
        onCancelListener = listener;
        super.setOnCancelListener(listener);
    }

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

    /** The same progress under its other name, not yet shown. */
    public progress.ButtonProgress getButtonProgress(int which, boolean animated, boolean keepOpen) {
        return new progress.ButtonProgress(getButton(which));
    }

    /** A progress on the dialog's button which, started when start is set. */
    public progress.ProgressHandle makeButtonProgress(int which, boolean start, boolean animated) {
        progress.ProgressHandle handle = showProgress(which, animated, true);
        if (start) {
            handle.start();
        }
        return handle;
    }

    /** Dismisses the dialog after the delay in milliseconds. */
    public void dismissDelayed(long delay) {
        org.telegram.messenger.AndroidUtilities.runOnUIThread(this::dismiss, delay);
    }

    /** A dialog opened from this one (null when none). */
    public android.app.Dialog childDialog;

    /** A dialog of a style (3: a progress spinner that cannot be cancelled); the panel is what it is attached to (null: none). */
    public AlertDialogParams(int progressStyle, Context context, Object panel) {
        super(context);
        if (progressStyle == 3) {
            setContentView(new android.widget.ProgressBar(context));
            setCancelable(false);
        }
    }

    private boolean dismissedBeforeShown;

    /** Shows the dialog after the delay, unless it was dismissed before. */
    public void showDelayed(long delay) {
        dismissedBeforeShown = false;
        org.telegram.messenger.AndroidUtilities.runOnUIThread(() -> {
            if (!dismissedBeforeShown) {
                show();
            }
        }, delay);
    }

    @Override
    public void dismiss() {
        dismissedBeforeShown = true;
        super.dismiss();
    }
}
