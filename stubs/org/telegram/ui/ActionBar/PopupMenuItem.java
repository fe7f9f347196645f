// Stand-in for the base messenger's popup menu item: the menu it belongs to.
package org.telegram.ui.ActionBar;

public class PopupMenuItem {
    public PopupMenuController controller;
}
