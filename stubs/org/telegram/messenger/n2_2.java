// Stand-in for a base messenger class under its short name: its shared instance G, whose a() BackgroundTask 0 runs.
package org.telegram.messenger;

public class n2_2 {
    public static final n2_2 G = new n2_2();

    /** Runs the instance's pending work; the stand-in has none. */
    public void a() {
    }
}
