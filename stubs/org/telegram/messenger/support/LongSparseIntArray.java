// Stand-in for the base messenger's long-to-int sparse array.
package org.telegram.messenger.support;

import java.util.HashMap;

public class LongSparseIntArray {
    private final HashMap<Long, Integer> map = new HashMap<>();
    private final java.util.ArrayList<Long> keys = new java.util.ArrayList<>();

    public void put(long key, int value) {
        if (map.put(key, value) == null) {
            keys.add(key);
        }
    }

    /** The key's index, or a negative number when absent. */
    public int indexOfKey(long key) {
        return map.containsKey(key) ? keys.indexOf(key) : -1;
    }
}
