// Stand-in for a base messenger runnable posted by the theme screen (short name zb_2); it refreshes the screen's view.
package org.telegram.ui;

public class zb_2 implements Runnable {
    public final vc_2 fragment;
    public final int kind;

    public zb_2(vc_2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        android.view.View view = fragment.getFragmentView();
        if (view != null) {
            view.invalidate();
        }
    }
}
