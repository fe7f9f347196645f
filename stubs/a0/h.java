// Stand-in for a relocated copy of androidx's LongSparseArray: o puts a value under a key, h reads it, q is the size.
package a0;

public class h extends android.util.LongSparseArray<Object> {
    public void o(Object value, long key) {
        put(key, value);
    }

    public Object h(long key) {
        return get(key);
    }

    public int q() {
        return size();
    }
}
