// Stand-in for a relocated copy of a media library's cue group as saved in a Bundle: its items under KEY_ITEMS.
package app.state;

import app.collect.ItemList;

public class BundleWrapper {
    public static final String KEY_ITEMS = "items";

    public final ItemList items;

    public BundleWrapper(ItemList items) {
        this.items = items;
    }
}
