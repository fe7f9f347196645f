// Stand-in for the base messenger's panel listing items with padding below the last one.
package org.telegram.ui;

import java.util.ArrayList;

public class ItemsPanelView {
    public final ArrayList<Object> items = new ArrayList<>();
    public int bottomPadding;
}
