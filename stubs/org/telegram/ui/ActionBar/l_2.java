// Stand-in for the base messenger's action bar menu click callback; b(id) gets the item id, -1 for the back button.
package org.telegram.ui.ActionBar;

public class l_2 {
    public void b(int id) {
    }

    /** Whether the menu may open (canOpenMenu). */
    public boolean a() {
        return true;
    }
}
