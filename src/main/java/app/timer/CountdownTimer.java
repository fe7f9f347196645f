package app.timer;

import org.telegram.ui.web.WebActionRunnable;

/** Counts down once a second from remaining, telling the listener each new value, until 0. */
public class CountdownTimer {
    public interface Listener {
        void onTick(long remaining);
    }

    public final Listener listener;
    public long remaining;
    public boolean running;
    public final WebActionRunnable tickRunnable = new WebActionRunnable(this, 11);

    public CountdownTimer(long remaining, Listener listener) {
        this.remaining = remaining;
        this.listener = listener;
    }
}
