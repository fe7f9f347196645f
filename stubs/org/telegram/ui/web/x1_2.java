// Stand-in for the base messenger's browser history of a page: the entry to go back to.
package org.telegram.ui.web;

import java.util.ArrayList;

public class x1_2 {
    public final ArrayList<Object> entries = new ArrayList<>();

    /** The previous entry, or null. */
    public Object b() {
        return entries.size() < 2 ? null : entries.get(entries.size() - 2);
    }
}
