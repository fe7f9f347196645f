// Stand-in for the base messenger's style chooser dialog under the name the click listener uses.
package org.telegram.ui.ActionBar;

import android.app.Dialog;
import android.content.Context;

public class SpanDrawer extends Dialog {
    public SpanDrawer(Context context) {
        super(context);
    }
}
