// Stand-in for the base messenger's phone login view: its pending request, dialogs and the login screen it belongs to.
package app.login;

import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;
import java.lang.ref.WeakReference;
import org.telegram.ui.ActionBar.AlertDialog;

public class PhoneInputView extends FrameLayout {
    public boolean cancelled;
    public int requestId;
    public boolean requesting;
    public AlertDialog progressDialog;
    public Dialog codeDialog;
    public WeakReference<Object> fragmentRef = new WeakReference<>(null);
    public boolean authorized;

    public PhoneInputView(Context context) {
        super(context);
    }

    /** The context the view was made in (its dialogs open there), its account, and the number field. */
    public final Context context = getContext();
    public int currentAccount = org.telegram.messenger.UserConfig.selectedAccount;
    public android.widget.EditText inputField;
    /** Set once the lookup has succeeded; no further request is sent. */
    public boolean done;

    /** The accepted input: a phone number, digits with an optional leading plus. */
    public static final InputPattern PATTERN = new InputPattern("\\+?[0-9]{5,15}");

    /** A compiled pattern the input is matched against. */
    public static final class InputPattern {
        public final java.util.regex.Pattern pattern;

        public InputPattern(String regex) {
            this.pattern = java.util.regex.Pattern.compile(regex);
        }
    }

    public void onAuthorized() {
        authorized = true;
    }
}
