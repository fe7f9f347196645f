// Stand-in: the base messenger's AlertDialog under its short name, built with a style (3: a progress spinner).
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.widget.ProgressBar;

public class x1_2 extends AlertDialogParams {
    public final int progressStyle;

    public x1_2(int progressStyle, Context context, Theme resourcesProvider) {
        super(context);
        this.progressStyle = progressStyle;
        if (progressStyle == 3) {
            setContentView(new ProgressBar(context));
            setCancelable(false);
        }
    }

    /** The title block (null: none), the scroll view of the content, the content and the button row (null: none). */
    public android.view.View f;
    public android.widget.ScrollView w;
    public android.widget.LinearLayout x;
    public android.view.View w0;
    /** The running shadow animations (top, bottom). */
    public final android.animation.AnimatorSet[] I = new android.animation.AnimatorSet[2];
    /** Whether the top (0) and bottom (1) scroll shadows are shown. */
    public final boolean[] shadowShown = new boolean[2];

    /** Shows or hides the top (0) or bottom (1) shadow of the scrolled content. */
    public static void a(x1_2 dialog, int which, boolean show) {
        dialog.shadowShown[which] = show;
    }

    /** The dialog's width in px (0: the default width). */
    public int a;
    /** The soft input mode of the dialog's window (0: the default). */
    public int J;
    /** Whether a click on a button closes the dialog. */
    public boolean m0 = true;

    @Override
    public void show() {
        super.show();
        android.view.Window window = getWindow();
        if (window != null) {
            if (J != 0) {
                window.setSoftInputMode(J);
            }
            if (a > 0) {
                window.setLayout(a, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /** Shows the dialog after the delay (showDelayed), unless it was dismissed before. */
    public void r(long delay) {
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
            if (!dismissedBeforeShow) {
                show();
            }
        }, delay);
    }

    private boolean dismissedBeforeShow;

    @Override
    public void dismiss() {
        if (!isShowing()) {
            dismissedBeforeShow = true;
        }
        super.dismiss();
    }


    /** The shown button (getButton under its short name). */
    public android.view.View d(int which) {
        return getButton(which);
    }
}
