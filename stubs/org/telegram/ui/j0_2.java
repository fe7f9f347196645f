// Stand-in for the base messenger's option row of a browser sheet: a row with its check control.
package org.telegram.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class j0_2 extends FrameLayout {
    public final int type;
    /** The row's check control. */
    public View b;

    public j0_2(Context context, int type) {
        super(context);
        this.type = type;
    }
}
