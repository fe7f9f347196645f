// Stand-in for the base messenger's kind-switch runnable on a view; kind 22 runs a delayed view's pending
// action: the flag is cleared and the view's click is performed.
package callbacks;

import org.telegram.ui.ActionBar.DelayedActionView;

public class CallTask implements Runnable {
    public final Object target;
    public final int kind;

    public CallTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 22) {
            DelayedActionView view = (DelayedActionView) target;
            if (view.actionPending) {
                view.actionPending = false;
                view.performClick();
            }
        }
    }
}
