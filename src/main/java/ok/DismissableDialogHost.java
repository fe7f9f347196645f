package ok;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog hosting a call's views; its own button dismisses it.
 */
public class DismissableDialogHost extends Dialog {
    public DismissableDialogHost(Context context) {
        super(context);
    }
}
