// Stand-in for the base messenger's popup dialog shown over a screen.
package org.telegram.ui.Components;

import android.app.Dialog;
import android.content.Context;

public class PopupDialog extends Dialog {
    public PopupDialog(Context context) {
        super(context);
    }
}
