// Stand-in for the base messenger's browser history sheet.
package org.telegram.ui.web;

import org.telegram.ui.ActionBar.BaseFragment;

public class b1_2 extends BaseFragment {
    public final org.telegram.ui.y_2 binding;
    public final org.telegram.ui.p_2 callback;

    public b1_2(org.telegram.ui.y_2 binding, org.telegram.ui.p_2 callback) {
        this.binding = binding;
        this.callback = callback;
    }
}
