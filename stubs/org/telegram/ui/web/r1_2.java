// Stand-in for the base messenger's browser settings sheet.
package org.telegram.ui.web;

import org.telegram.ui.ActionBar.BaseFragment;

public class r1_2 extends BaseFragment {
    public final org.telegram.ui.p_2 callback;

    public r1_2(org.telegram.ui.p_2 callback) {
        this.callback = callback;
    }
}
