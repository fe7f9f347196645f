// Stand-in for the base messenger's action bar menu handler of a screen: the back button (-1) closes the screen.
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

public class MenuItemAction extends org.telegram.ui.ActionBar.l_2 {
    public final BaseFragment fragment;
    public final int kind;

    public MenuItemAction(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void b(int id) {
        if (id == -1) {
            fragment.finishFragment();
        }
    }
}
