// Stand-in: the base messenger's ActionBarMenuItem under its short name; its state lives in ActionBarMenuItem.
package org.telegram.ui.ActionBar;

import android.content.Context;

public class t0_2 extends ActionBarMenuItem {
    public t0_2(Context context) {
        super(context);
    }

    /** Whether the item opens a submenu, and whether that submenu is open. */
    public boolean hasSubMenu;
    public boolean subMenuOpen;
    /** Whether the item's search field is open. */
    public boolean searchOpen;

    /** Whether the item has a submenu. */
    public boolean t() {
        return hasSubMenu;
    }

    /** Opens or closes the submenu. */
    public void V(Runnable onShow, android.view.View anchor) {
        subMenuOpen = !subMenuOpen;
    }

    /** Whether the item is a search field. */
    public boolean v() {
        return isSearchField();
    }

    /** Opens or closes the search field; returns whether it is open now. */
    public boolean U(boolean animated) {
        searchOpen = !searchOpen;
        return searchOpen;
    }
}
