// Stand-in for a base messenger container (short name bg0) with a running animation and its owner's animated items.
package org.telegram.ui.Components;

public class bg0 {
    public Object K;
    public final Owner S = new Owner();

    public static class Owner {
        /** Animated items by key. */
        public final android.util.SparseArray<Object> g1 = new android.util.SparseArray<>();
    }
}
