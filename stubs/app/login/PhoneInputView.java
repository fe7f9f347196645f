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

    public void onAuthorized() {
        authorized = true;
    }
}
