// Stand-in for the base messenger's action bar click callback of a screen: the back button (-1) closes the screen.
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.l_2;

public class MenuClickListener extends l_2 {
    public final Object target;
    public final int kind;

    public MenuClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void b(int id) {
        if (id == -1 && target instanceof BaseFragment) {
            ((BaseFragment) target).finishFragment();
        }
    }
}
