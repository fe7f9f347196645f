// Stand-in for the base messenger's radio button view.
package org.telegram.ui.Components;

import android.content.Context;

public class RadioButton extends android.widget.RadioButton {
    public RadioButton(Context context) {
        super(context);
    }
}
