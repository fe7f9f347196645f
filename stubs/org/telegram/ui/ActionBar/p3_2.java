// Stand-in for the base messenger's alpha setter of a bar view.
package org.telegram.ui.ActionBar;

public class p3_2 {
    public final android.view.View view;

    public p3_2(android.view.View view) {
        this.view = view;
    }

    public void a(float alpha) {
        view.setAlpha(alpha);
    }
}
