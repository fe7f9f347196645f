/*
 * Runnable that captures a context, theme, button holder and flag, then on run passes them to one
 * of two ButtonActions methods chosen by kind.
 */
package app.ui;

import android.content.Context;

public final class DelayedAction implements Runnable {

    public final int kind;
    public final Context context;
    public final org.telegram.ui.ActionBar.Theme theme;
    public final ButtonHolder holder;
    public final boolean flag;

    public DelayedAction(Context context, org.telegram.ui.ActionBar.Theme theme, ButtonHolder holder, boolean flag, int kind) {
        this.kind = kind;
        this.context = context;
        this.theme = theme;
        this.holder = holder;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> ButtonActions.performPrimary(context, theme, holder, flag);
            // Any kind other than 0, not just 1, takes the secondary action.
            default -> ButtonActions.performSecondary(context, theme, holder, flag);
        }
    }
}
