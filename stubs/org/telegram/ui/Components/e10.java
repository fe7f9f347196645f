// Stand-in for the base messenger's search field under its short name: its text field (r).
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

public class e10 extends FrameLayout {
    public final EditText r;

    public e10(Context context) {
        super(context);
        r = new EditText(context);
        r.setSingleLine(true);
        addView(r, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
