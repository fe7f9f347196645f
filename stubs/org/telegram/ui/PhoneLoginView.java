// Stand-in for the base messenger's phone number step of the login screen: the number field and its next action.
package org.telegram.ui;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.telegram.ui.ActionBar.BaseFragment;

public class PhoneLoginView extends LinearLayout {
    public final BaseFragment parentFragment;
    public final EditText phoneField;
    /** The number submitted by the last onNextPressed (null before). */
    public String submittedPhone;

    public PhoneLoginView(Context context, BaseFragment parentFragment) {
        super(context);
        this.parentFragment = parentFragment;
        phoneField = new EditText(context);
        addView(phoneField);
    }

    /** Submits the number in the field; code is a login code that came with it (null when none). */
    public void onNextPressed(String code) {
        submittedPhone = phoneField.getText().toString();
    }
}
