// Stand-in for the base messenger's chat input field.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

public class ChatActivityEnterView extends FrameLayout {
    public final EditText field;
    public boolean popupOpen;

    public ChatActivityEnterView(Context context) {
        super(context);
        field = new EditText(context);
        addView(field);
    }

    public void setFieldText(CharSequence text) {
        field.setText(text);
    }

    /** Closes the keyboard. */
    public void J() {
        field.clearFocus();
    }

    /** Closes the input's popups. */
    public void m0(boolean byBackButton, boolean animated, boolean keyboard) {
        popupOpen = false;
    }
}
