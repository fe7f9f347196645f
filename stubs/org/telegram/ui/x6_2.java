// Stand-in for the base messenger's a screen (short name x6_2).
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

public class x6_2 extends BaseFragment {
    /** The screen's background check: its work queue g0 and sweep animation P. */
    public app.worker.WorkQueue g0;
    public h6_2 P;
    /** The running check; s() is whether it runs. */
    public final h6_2 check = new h6_2();
    /** The action last started by n0 / o0. */
    public int started;
    public boolean fullCheck;

    public static h6_2 h0(x6_2 fragment) {
        return fragment.check;
    }

    /** Starts the check. */
    public static void n0(x6_2 fragment) {
        fragment.started = 1;
        fragment.check.f(true);
    }

    /** Starts the check, full or not. */
    public static void o0(x6_2 fragment, boolean full) {
        fragment.started = 2;
        fragment.fullCheck = full;
        fragment.check.f(true);
    }
}
