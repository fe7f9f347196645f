// Stand-in for a relocated immutable-map base inside Play services: lookup and size, kind set by the subclass.
package com.google.android.gms.internal.cast;

public abstract class j0_2 {
    public final int kind;

    public j0_2(int kind) {
        this.kind = kind;
    }

    public abstract Object get(Object key);

    public abstract int size();
}
