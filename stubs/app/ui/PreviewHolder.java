// Stand-in for a relocated car app library kind-switch runnable: kind 3 hands a call's result to the host's done callback.
package app.ui;

import androidx.car.app.IOnDoneCallback;

public class PreviewHolder implements Runnable, org.telegram.ui.ActionBar.u1_2 {
    public final IOnDoneCallback callback;
    public final Object result;
    public final String name;
    public final int kind;

    public PreviewHolder(IOnDoneCallback callback, Object result, String name, int kind) {
        this.callback = callback;
        this.result = result;
        this.name = name;
        this.kind = kind;
        this.views = null;
    }

    /** The views of a dialog whose button this is (kind 28: the base messenger's add button; what it adds is its own and is not here). */
    public final Object[] views;

    public PreviewHolder(Object view, Object editText, Object checkBox, int kind) {
        this.callback = null;
        this.result = null;
        this.name = null;
        this.kind = kind;
        this.views = new Object[]{view, editText, checkBox};
    }

    @Override
    public void g(org.telegram.ui.ActionBar.x1_2 dialog, int which) {
    }

    @Override
    public void run() {
        callback.onSuccess(result);
    }
}
