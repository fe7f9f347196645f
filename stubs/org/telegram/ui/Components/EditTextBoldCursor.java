// Stand-in for the base messenger's text field with a drawn cursor: a plain EditText with its hint and colour setters.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.EditText;

public class EditTextBoldCursor extends EditText {
    public EditTextBoldCursor(Context context) {
        super(context);
    }

    public void setHintText(CharSequence hint) {
        setHint(hint);
    }

    public void setHintColor(int color) {
        setHintTextColor(color);
    }

    public void setCursorColor(int color) {
    }

    public void setCursorSize(int size) {
    }

    public void setCursorWidth(float width) {
    }

    /** Whether the cursor is drawn. */
    public void setAllowDrawCursor(boolean allow) {
        setCursorVisible(allow);
    }
}
