// Stand-in for the base messenger's radio row cell under its short name: a radio button whose check a() sets.
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.RadioButton;

public class f6_2 extends RadioButton {
    public f6_2(Context context) {
        super(context);
    }

    /** Sets whether the row is checked. */
    public void a(boolean checked) {
        setChecked(checked);
    }
}
