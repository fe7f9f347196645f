/*
 * A one-element list view over a shared array, whose single element sits at the stored offset.
 */
package app.util;

import app.base.IndexChecks;

public final class PairArrayList extends AudioFocusListener {

    public final transient Object[] items;
    public final transient int offset;
    public final transient int size;

    public PairArrayList(int i, Object[] objArr) {
        this.items = objArr;
        this.offset = i;
        this.size = 1;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkIndex(i, this.size);
        // Index i maps to items[2 * i + offset], skipping every other slot. Because size is 1,
        // only i = 0 passes the index check, which yields items[offset].
        Object obj = this.items[(i + i) + this.offset];
        // A null stored element throws NullPointerException instead of being returned.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
