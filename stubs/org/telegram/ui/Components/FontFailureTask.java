// Stand-in for a relocated font library's task that reports a failed font request (its status) to the delegate.
package org.telegram.ui.Components;

public class FontFailureTask implements Runnable {
    public final app.delegate.TypedDelegate target;
    public final int status;

    public FontFailureTask(app.delegate.TypedDelegate target, int status) {
        this.target = target;
        this.status = status;
    }

    @Override
    public void run() {
    }
}
