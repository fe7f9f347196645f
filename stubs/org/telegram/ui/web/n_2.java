// Stand-in for the base messenger's browser bookmarks sheet.
package org.telegram.ui.web;

import org.telegram.ui.ActionBar.BaseFragment;

public class n_2 extends BaseFragment {
    public final org.telegram.ui.y_2 binding;
    public final org.telegram.ui.p_2 callback;

    public n_2(org.telegram.ui.y_2 binding, org.telegram.ui.p_2 callback) {
        this.binding = binding;
        this.callback = callback;
    }
}
