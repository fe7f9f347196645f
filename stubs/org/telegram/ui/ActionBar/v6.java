// Stand-in for the base messenger's themed selectable background description (colour key and alpha).
package org.telegram.ui.ActionBar;

public class v6 {
    public final float alpha;
    public final int key;

    /** The key (a) and the alpha (d) under their short names. */
    public final int a;
    public final float d;

    public v6(float alpha, int key) {
        this.alpha = alpha;
        this.key = key;
        this.a = key;
        this.d = alpha;
    }
}
