// Stand-in for Play services' task implementation under its relocated name: its lock and listener notification.
package com.google.android.gms.internal.cast;

import listeners.ListenerWrapper;

public class r_2 {
    public final Object e = new Object();

    /** Tells a listener about the task; the stand-in task has no outcome to report. */
    public void L0(ListenerWrapper listener, int taskId) {
    }
}
