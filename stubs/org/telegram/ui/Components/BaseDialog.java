// Stand-in for the base messenger's plain dialog base.
package org.telegram.ui.Components;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }
}
