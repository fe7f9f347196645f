// Stand-in for the base messenger's sweep animation of a running check (short name h6_2): f(running) and e() stop it.
package org.telegram.ui;

public class h6_2 {
    public boolean running;
    public boolean ended;

    /** Sets whether the animation runs. */
    public void f(boolean running) {
        this.running = running;
    }

    /** Whether it runs. */
    public boolean s() {
        return running;
    }

    /** Ends the animation. */
    public void e() {
        running = false;
        ended = true;
    }
}
