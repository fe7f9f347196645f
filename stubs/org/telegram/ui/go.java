// Stand-in for a base messenger screen with unsaved edits (short name go): m0 asks to leave, r0 saves.
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

public class go extends BaseFragment {
    /** Whether the edits were saved (r0 ran). */
    public boolean saved;

    /** Whether the screen may close now; with nothing to lose it may. */
    public boolean m0(boolean ask) {
        return true;
    }

    /** Saves the edits. */
    public void r0() {
        saved = true;
    }
}
