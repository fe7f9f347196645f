// Stand-in for the base messenger's side menu dialog.
package org.telegram.ui.Components;

import android.app.Dialog;
import android.content.Context;

public class SideMenuDialog extends Dialog {
    public SideMenuDialog(Context context) {
        super(context);
    }
}
