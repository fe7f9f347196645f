// Stand-in for the base messenger's list item click filter: whether a tap at a point of an item is handled.
package org.telegram.messenger;

public interface ItemClickListener {
    Boolean shouldHandle(org.telegram.ui.Components.ClickableListView listView, android.view.View view, Integer position, Float x, Float y);
}
