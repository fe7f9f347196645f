// Stand-in for the base messenger's chat input area (short name bi_2): its scrolling list (o3), its screen (Z1) and the window it lives in.
package org.telegram.ui.Components;

import android.view.Window;

import org.telegram.ui.ActionBar.BaseFragment;

public class bi_2 {
    public fu0 o3;
    public BaseFragment Z1;

    /** The window of the screen's activity (null without one). */
    public Window getWindow() {
        return Z1 != null && Z1.getParentActivity() != null ? Z1.getParentActivity().getWindow() : null;
    }
}
