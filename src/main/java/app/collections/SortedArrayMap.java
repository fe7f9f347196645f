package app.collections;

import java.util.List;

/**
 * Map held as two parallel lists, keys in sorted order and the value of each key at the same index.
 */
public class SortedArrayMap {
    public final List<Object> keys;
    public final List<Object> values;

    public SortedArrayMap(List<Object> keys, List<Object> values) {
        this.keys = keys;
        this.values = values;
    }
}
