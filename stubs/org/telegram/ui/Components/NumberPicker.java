// Stand-in for the base messenger's NumberPicker: the platform number picker, with its row count, text offset and a text-for-value provider.
package org.telegram.ui.Components;

import android.content.Context;

public class NumberPicker extends android.widget.NumberPicker {
    /** How many rows show at once, and the vertical offset of the text. */
    public int itemCount = 3;
    public int textOffset;

    public NumberPicker(Context context, org.telegram.ui.ActionBar.Theme resourcesProvider) {
        super(context);
    }

    public void setItemCount(int count) {
        itemCount = count;
    }

    public void setTextOffset(int offset) {
        textOffset = offset;
    }

    /** Told of each new value. */
    public void setOnValueChangedListener(ValueChangeListener listener) {
        setOnValueChangedListener(listener == null ? null : (OnValueChangeListener) (picker, oldValue, newValue) -> listener.onTimeChanged(this, newValue));
    }

    /** The text shown for each value comes from the provider. */
    public void setFormatter(pb0 provider) {
        setFormatter(provider == null ? null : (Formatter) provider::h);
    }
}
