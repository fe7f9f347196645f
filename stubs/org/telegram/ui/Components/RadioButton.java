// Stand-in for the base messenger's radio button view.
package org.telegram.ui.Components;

import android.content.Context;

public class RadioButton extends android.widget.RadioButton {
    /** The button's size in pixels. */
    public int size;

    public void setSize(int size) {
        this.size = size;
        setMinimumWidth(size);
        setMinimumHeight(size);
    }

    /** Checks or unchecks the button. */
    public void a(boolean checked, boolean animated) {
        setChecked(checked);
    }

    public RadioButton(Context context) {
        super(context);
    }
}
