// Stand-in for a base messenger dialog of the action bar package (short name c2_2); its close button dismisses it.
package org.telegram.ui.ActionBar;

import android.app.Dialog;
import android.content.Context;

public class c2_2 extends Dialog {
    public c2_2(Context context) {
        super(context);
    }
}
