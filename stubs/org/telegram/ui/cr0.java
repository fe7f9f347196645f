// Stand-in for a base messenger kind-switch runnable (short name cr0) run on a join screen; kind 5 follows a
// join and closes the screen.
package org.telegram.ui;

public class cr0 implements Runnable {
    public final a1_2 screen;
    public final int kind;

    public cr0(a1_2 screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5 && screen != null) {
            screen.finishFragment();
        }
    }
}
