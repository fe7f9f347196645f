// Stand-in for the base messenger's privacy settings screen: the passkeys it knows (e); I0 shows its rows again.
package org.telegram.ui;

import java.util.ArrayList;

import org.telegram.tgnet.tl.TL_account;
import org.telegram.ui.ActionBar.BaseFragment;

public class PrivacySettingsActivity extends BaseFragment {
    public ArrayList<TL_account.Passkey> e;

    public void I0(boolean animated) {
        if (fragmentView != null) {
            fragmentView.requestLayout();
        }
    }
}
