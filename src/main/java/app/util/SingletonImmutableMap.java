/*
 * A one-entry map that keeps its key in entries[0] and its value in entries[1], and always reports
 * size 1.
 */
package app.util;

import com.google.android.gms.internal.cast.j0_2;

public final class SingletonImmutableMap extends j0_2 {
    public final transient Object[] entries;

    public SingletonImmutableMap(Object[] objArr) {
        super(5);
        this.entries = objArr;
    }

    @Override
    public final Object get(Object obj) {
        Object obj2;
        // A null lookup key returns null without reading the stored entry.
        if (obj != null) {
            Object key = this.entries[0];
            // A null stored key throws NullPointerException on any non-null lookup. A null stored
            // value does the same when the key matches.
            key.getClass();
            if (key.equals(obj)) {
                Object obj3 = this.entries[1];
                obj3.getClass();
                obj2 = obj3;
            } else {
                obj2 = null;
            }
        } else {
            obj2 = null;
        }
        if (obj2 == null) {
            return null;
        }
        return obj2;
    }

    @Override
    public final int size() {
        return 1;
    }
}
