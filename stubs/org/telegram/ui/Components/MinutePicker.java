// Stand-in for the base messenger's minute wheel (0 to 59).
package org.telegram.ui.Components;

import android.content.Context;

public class MinutePicker extends ValuePicker {
    public MinutePicker(Context context) {
        super(context);
        setMinValue(0);
        setMaxValue(59);
    }
}
