// Stand-in for a base messenger backup screen (short name g9_2): g0 gives its running task, h0 starts one, m0 stops it.
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

public class g9_2 extends BaseFragment {
    /** The running backup task; s() is whether it runs. */
    public final h6_2 task = new h6_2();
    /** Whether the last task started was the full one. */
    public boolean full;

    public static h6_2 g0(g9_2 fragment) {
        return fragment.task;
    }

    /** Starts a backup task (full or not). */
    public static void h0(g9_2 fragment, boolean full) {
        fragment.full = full;
        fragment.task.f(true);
    }

    /** Stops the running task. */
    public void m0(boolean cancel) {
        task.e();
    }
}
