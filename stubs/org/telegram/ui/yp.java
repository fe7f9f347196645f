// Stand-in for a base messenger sessions screen (short name yp): u0 says whether it may close, z0 acts on its item.
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

public class yp extends BaseFragment {
    public boolean confirmed;

    /** Whether the screen may close now. */
    public boolean u0(boolean ask) {
        return true;
    }

    public void z0(boolean confirm) {
        confirmed = confirm;
    }
}
