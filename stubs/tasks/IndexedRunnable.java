// Stand-in for the base messenger's posted view task: kind 27 redraws the view.
package tasks;

import android.view.View;

public class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (target instanceof View) {
            ((View) target).invalidate();
        }
    }
}
