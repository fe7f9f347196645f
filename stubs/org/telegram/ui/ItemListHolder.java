// Stand-in for the base messenger's holder of a list's items.
package org.telegram.ui;

import java.util.ArrayList;

public class ItemListHolder {
    public final ArrayList<Object> items = new ArrayList<>();
}
