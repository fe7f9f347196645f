// Stand-in for the base messenger's list item click filter: whether a tap at a point of an item is handled.
package org.telegram.messenger;

public interface ItemClickListener {
    default Boolean shouldHandle(org.telegram.ui.Components.ClickableListView listView, android.view.View view, Integer position, Float x, Float y) {
        return false;
    }

    /** A long press on a list's item: true when a menu was shown for it. */
    default Boolean onItemMenu(org.telegram.ui.Components.ListItem item, android.view.View view, Integer position, Float x, Float y) {
        return false;
    }
}
