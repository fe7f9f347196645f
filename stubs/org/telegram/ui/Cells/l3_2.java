// Stand-in for the base messenger's cell with a text field (d).
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

public class l3_2 extends FrameLayout {
    /** The cell's text field. */
    public final EditText d;

    public l3_2(Context context) {
        super(context);
        d = new EditText(context);
        addView(d);
    }
}
