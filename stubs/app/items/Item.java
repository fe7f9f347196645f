// Stand-in for a relocated copy of a media library's list item: the value it carries, saved into a Bundle by toBundle.
package app.items;

import android.os.Bundle;

public class Item {
    public static final String KEY_VALUE = "value";

    public final Object value;

    public Item(Object value) {
        this.value = value;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (value != null) {
            bundle.putString(KEY_VALUE, String.valueOf(value));
        }
        return bundle;
    }
}
