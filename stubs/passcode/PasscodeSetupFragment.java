// Stand-in for the base messenger's passcode setup screen under a relocated name: its passcode type (0 a PIN, else a password) and input field.
package passcode;

import android.text.InputType;
import android.widget.EditText;
import android.widget.FrameLayout;

public class PasscodeSetupFragment extends org.telegram.ui.ActionBar.BaseFragment {
    public int passcodeType;
    public EditText inputField;
    public FrameLayout inputContainer;

    public boolean isTextInputMode() {
        return passcodeType != 0;
    }

    public void updateLayout() {
        if (inputField != null && passcodeType == 0) {
            inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }
}
