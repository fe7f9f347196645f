// Stand-in for the base messenger's alert dialog content container: the dialog it belongs to.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.widget.FrameLayout;

public class DialogContainerView extends FrameLayout {
    public AlertDialogParams dialog;

    public DialogContainerView(Context context) {
        super(context);
    }
}
