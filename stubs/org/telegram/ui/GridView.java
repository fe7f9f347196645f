// Stand-in for the base messenger's list screen with a three-column grid section: where it starts and how many items it has.
package org.telegram.ui;

public class GridView {
    public int itemsStartRow;
    public int itemsCount;
}
