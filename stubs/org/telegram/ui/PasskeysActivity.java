// Stand-in for the base messenger's passkeys screen: the list of passkeys it shows; f0 adds a new one.
package org.telegram.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.telegram.tgnet.tl.TL_account;
import org.telegram.ui.ActionBar.BaseFragment;

public class PasskeysActivity extends BaseFragment {
    public final ArrayList<TL_account.Passkey> passkeys;

    public PasskeysActivity(ArrayList<TL_account.Passkey> passkeys) {
        this.passkeys = passkeys == null ? new ArrayList<>() : passkeys;
    }

    public void f0(TL_account.Passkey passkey) {
        passkeys.add(passkey);
        if (fragmentView instanceof TextView) {
            ((TextView) fragmentView).setText("passkeys " + passkeys.size());
        }
    }

    @Override
    public View createView(Context context) {
        TextView view = new TextView(context);
        view.setText("passkeys " + passkeys.size());
        fragmentView = view;
        return view;
    }
}
