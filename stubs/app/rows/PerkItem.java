// Stand-in for the base messenger's perks block of a list: expansion, and rows it handles itself.
package app.rows;

import org.telegram.ui.Components.ListItem;

public class PerkItem {
    public boolean expanded;
    /** Handles clicks on its own rows; false for other rows. */
    public java.util.function.Predicate<ListItem> clickHandler;

    public boolean handleClick(ListItem item) {
        return clickHandler != null && clickHandler.test(item);
    }
}
