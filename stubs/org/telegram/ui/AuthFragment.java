// Stand-in for the base messenger's login screen: the phone step (with its demo-number dialog) and the sign-in with a typed credential; takes the authorization the server returned.
package org.telegram.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BaseFragment;

public class AuthFragment extends BaseFragment {
    public TLRPC.TL_auth_authorization authorization;
    /** The phone step and the typed-credential input. */
    public PhoneLoginView phoneView;
    public app.login.PhoneInputView credentialView;

    public void onAuthorization(TLRPC.TL_auth_authorization authorization, boolean afterSignup) {
        this.authorization = authorization;
        if (authorization != null && authorization.user != null) {
            org.telegram.messenger.UserConfig.getInstance(currentAccount).setClientUserId(authorization.user.id);
        }
    }

    @Override
    public View createView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        phoneView = new PhoneLoginView(context, this);
        layout.addView(phoneView);
        layout.addView(button(context, "Next", v -> phoneView.onNextPressed(null)));
        layout.addView(button(context, "Demo number", v -> org.renrarix.utils.DemoNumber.show(phoneView)));
        credentialView = new app.login.PhoneInputView(context);
        credentialView.inputField = new EditText(context);
        credentialView.addView(credentialView.inputField);
        credentialView.fragmentRef = new WeakReference<>(this);
        layout.addView(credentialView);
        layout.addView(button(context, "Sign in", new app.ui.click.ClickDispatcher(credentialView, 15)));
        fragmentView = layout;
        return layout;
    }

    private static TextView button(Context context, String text, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }
}
