// Stand-in: the base messenger's ActionBar under its short name; x0 is its item click callback, x tells it the search field opened or closed.
package org.telegram.ui.ActionBar;

import android.content.Context;

public class m_2 extends ActionBar {
    /** The item click callback (the one setActionBarMenuOnItemClick sets). */
    public l_2 x0;
    /** Whether the search field is shown. */
    public boolean searchFieldVisible;

    public m_2(Context context) {
        super(context);
    }

    @Override
    public void setActionBarMenuOnItemClick(l_2 listener) {
        super.setActionBarMenuOnItemClick(listener);
        x0 = listener;
    }

    /** The search field was opened or closed. */
    public void x(boolean visible) {
        searchFieldVisible = visible;
    }

    /** The colours the bar draws with. */
    public o6_2 resourcesProvider;

    public m_2(Context context, o6_2 resourcesProvider) {
        this(context);
        this.resourcesProvider = resourcesProvider;
    }

    private y_2 shortMenu;

    /** The bar's item menu under its short type. */
    @Override
    public y_2 p() {
        if (shortMenu == null) {
            shortMenu = new y_2(getContext(), this);
            addView(shortMenu, new LayoutParams(LayoutParams.WRAP_CONTENT, 140, android.view.Gravity.END | android.view.Gravity.TOP));
        }
        return shortMenu;
    }
}
