// Stand-in for the base messenger's cell editor: the popup menu controller it drives (controller).
package org.telegram.ui.ActionBar;

public class CellEditor {
    public Object controller;
}
