// Stand-in for the base messenger's round video recorder (short name a50), as far as its camera flip animation goes.
package org.telegram.ui.Components;

public class a50 {
    /** The number of the current flip, the camera view, whether the flip is done and its running animation. */
    public int v0;
    public android.view.View x;
    public boolean t0;
    public Object e0;
    /** When the current flip started (elapsed realtime ms) and how many flips completed. */
    public long flipStartedAt;
    public int flipsCompleted;

    /** Milliseconds since the current flip started. */
    public static long l(a50 recorder) {
        return android.os.SystemClock.elapsedRealtime() - recorder.flipStartedAt;
    }

    /** The flip is over. */
    public static void m(a50 recorder) {
        recorder.flipsCompleted++;
    }
}
