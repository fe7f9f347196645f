package ok;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog its own button dismisses.
 */
public class DismissableDialogBase extends Dialog {
    public DismissableDialogBase(Context context) {
        super(context);
    }
}
