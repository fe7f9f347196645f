// Stand-in for the base messenger's hour wheel (0 to 23).
package org.telegram.ui.Components;

import android.content.Context;

public class HourPicker extends ValuePicker {
    public HourPicker(Context context) {
        super(context);
        setMinValue(0);
        setMaxValue(23);
    }
}
