package floating;

import app.crop.ScaleListener;

import java.util.ArrayList;

import w1.g_2;

/**
 * The floating window's position springs after a pinch: the list holds the springs already at
 * rest; each running spring is added when it settles, and once both are at rest the window takes
 * the size the pinch chose.
 */
public final class ScaleAnimListener implements g_2.EndListener {
    public final ScaleListener listener;
    public final ArrayList<g_2> settled;
    private boolean done;

    public ScaleAnimListener(ScaleListener listener, ArrayList<g_2> settled) {
        this.listener = listener;
        this.settled = settled;
    }

    @Override
    public void onAnimationEnd(g_2 spring) {
        if (!settled.contains(spring)) {
            settled.add(spring);
        }
        if (!done && settled.size() >= 2) {
            done = true;
            listener.updateViewSize();
        }
    }
}
