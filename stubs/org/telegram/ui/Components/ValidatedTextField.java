// Stand-in for the base messenger's text field that shows an error text under its input.
package org.telegram.ui.Components;

import android.content.Context;

public class ValidatedTextField extends EditTextBoldCursor {
    public CharSequence errorText;

    public ValidatedTextField(Context context) {
        super(context);
    }

    /** Shows the error (null clears it). */
    public void setErrorText(CharSequence text) {
        errorText = text;
        setError(text);
    }
}
