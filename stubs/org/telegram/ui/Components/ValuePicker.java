// Stand-in for the base messenger's number wheel picker.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.NumberPicker;

public class ValuePicker extends NumberPicker {
    public ValuePicker(Context context) {
        super(context);
    }
}
