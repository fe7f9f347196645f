/*
 * Click handler that dismisses its VideoCallDialog. Both mode values lead to the same dismiss
 * call. VideoCallDialog attaches mode 0 to its back button and mode 1 to its local video view.
 */
package app.roulette;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoCallDialog dialog;

    public DismissClickListener(final VideoCallDialog dialog, final int mode){
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
