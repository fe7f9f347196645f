package ok;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog hosting a call's views; its own button dismisses it.
 */
public class DismissableDialogHost extends Dialog {
    /** The call's controls and the view that holds them. */
    public CallController callController;
    public android.widget.FrameLayout container;

    public DismissableDialogHost(Context context) {
        super(context);
    }
}
