// Stand-in for the base messenger's wallet screen.
package org.telegram.ui;

import android.app.Activity;
import android.widget.Toast;

import org.telegram.ui.ActionBar.BaseFragment;

public class WalletFragment extends BaseFragment {
    /** Shows an error message on this screen. */
    public void showError(String text) {
        Activity activity = getParentActivity();
        if (activity != null && text != null) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        }
    }
}
