// Stand-in for a base messenger list (short name gj0): its animating items by key, whether it changed, and its view.
package org.telegram.ui.Components;

public class gj0 {
    public final android.util.SparseArray<Object> b = new android.util.SparseArray<>();
    public boolean d;
    public android.view.View a;
}
