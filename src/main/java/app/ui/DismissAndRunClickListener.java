/*
 * Click listener that dismisses the given ActionBarLayout2 and then runs the supplied Runnable.
 */
package app.ui;

import android.view.View;

import org.telegram.ui.ActionBar.ActionBarLayout2;

public final class DismissAndRunClickListener implements View.OnClickListener {
    public final ActionBarLayout2 dialog;
    public final int type;
    public final Runnable action;

    public DismissAndRunClickListener(ActionBarLayout2 actionBarLayout2, Runnable runnable, int type) {
        this.type = type;
        this.dialog = actionBarLayout2;
        this.action = runnable;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.type;
        ActionBarLayout2 actionBarLayout2 = this.dialog;
        Runnable runnable = this.action;
        // Both branches are identical: dismiss first, then run. The action therefore executes
        // after dismiss returns, and type does not change the outcome.
        switch (kind) {
            case 0:
                actionBarLayout2.dismiss();
                runnable.run();
                return;
            default:
                actionBarLayout2.dismiss();
                runnable.run();
                return;
        }
    }
}
