// Stand-in for the base messenger's list item: a kind given by a class, a text and the object it shows.
package org.telegram.ui.Components;

public class ListItem {
    public final Class<?> type;
    public CharSequence text;
    public Object object;

    public ListItem(Class<?> type, CharSequence text, Object object) {
        this.type = type;
        this.text = text;
        this.object = object;
    }

    public boolean isType(Class<?> type) {
        return this.type == type;
    }
}
