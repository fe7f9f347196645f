// Stand-in for a base messenger row (short name lr0): its owner's animating items and its view.
package org.telegram.ui.Components;

public class lr0 {
    public final Owner e = new Owner();
    public android.view.View a;

    public static class Owner {
        public final android.util.SparseArray<Object> U1 = new android.util.SparseArray<>();
    }
}
