// Stand-in for a base messenger confirmation screen (short name ka_2): g0 then h0 apply the confirmed choice.
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

public class ka_2 extends BaseFragment {
    public boolean applied;
    public boolean saved;

    public static void g0(ka_2 fragment) {
        fragment.applied = true;
    }

    public static void h0(ka_2 fragment) {
        fragment.saved = true;
    }
}
