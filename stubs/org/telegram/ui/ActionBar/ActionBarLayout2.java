// Stand-in for the base messenger's bottom sheet: a dialog that shows its content at the bottom of the screen.
package org.telegram.ui.ActionBar;

import android.app.Dialog;
import android.content.Context;

public class ActionBarLayout2 extends Dialog {
    public ActionBarLayout2(Context context, boolean needFocus) {
        super(context);
    }
}
