// Stand-in for the base messenger's text field that is focused from a posted task: a plain EditText.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.EditText;

public class FocusEditText extends EditText {
    public FocusEditText(Context context) {
        super(context);
    }
}
