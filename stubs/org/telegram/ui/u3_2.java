// Stand-in for a base messenger screen part (short name u3_2) whose open animation ends with a progress of 1 and relayouts.
package org.telegram.ui;

public class u3_2 {
    /** What is told when the animation ends. */
    public static class Host {
        public boolean done;

        public void e() {
            done = true;
        }
    }

    public float x;
    public final Host a = new Host();
    public int layouts;

    public void A() {
        layouts++;
    }

    public void u() {
        layouts++;
    }

    public void r() {
        layouts++;
    }

    /** Whether the part was dismissed. */
    public boolean dismissed;

    /** Dismisses the part (animated or at once). */
    public void a(boolean animated) {
        dismissed = true;
    }
}
