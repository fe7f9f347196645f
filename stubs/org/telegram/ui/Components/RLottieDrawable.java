// Stand-in for the base messenger's animated sticker drawable: its repeat mode (O) and whether it runs.
package org.telegram.ui.Components;

public class RLottieDrawable {
    /** The repeat mode. */
    public int O;
    public boolean running;

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }
}
