// Stand-in for the base messenger's LongSparseIntArray: int values by long keys, kept in key order.
package org.telegram.messenger.support;

import java.util.ArrayList;
import java.util.TreeMap;

public class LongSparseIntArray {
    private final TreeMap<Long, Integer> map = new TreeMap<>();

    public int size() {
        return map.size();
    }

    public long keyAt(int index) {
        return new ArrayList<>(map.keySet()).get(index);
    }

    public int valueAt(int index) {
        return new ArrayList<>(map.values()).get(index);
    }

    public void put(long key, int value) {
        map.put(key, value);
    }

    public void delete(long key) {
        map.remove(key);
    }

    /** The key's index, or a negative number when absent. */
    public int indexOfKey(long key) {
        return map.containsKey(key) ? map.headMap(key).size() : -1;
    }
}
