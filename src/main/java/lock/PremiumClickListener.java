package lock;

import android.app.Dialog;
import android.view.View;

/** A sheet's button; kind 10: cancel, which closes the sheet. */
public final class PremiumClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PremiumClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((Dialog) target).dismiss();
    }
}
