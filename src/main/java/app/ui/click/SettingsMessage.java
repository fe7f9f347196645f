package app.ui.click;

import android.app.Dialog;
import android.content.Context;

/**
 * A settings message shown as a dialog; its button dismisses it, then runs dismissAction.
 */
public class SettingsMessage extends Dialog {
    public final Runnable dismissAction;

    public SettingsMessage(Context context, Runnable dismissAction) {
        super(context);
        this.dismissAction = dismissAction;
    }
}
