// Stand-in for a relocated car app library kind-switch runnable: kind 3 hands a call's result to the host's done callback.
package app.ui;

import androidx.car.app.IOnDoneCallback;

public class PreviewHolder implements Runnable {
    public final IOnDoneCallback callback;
    public final Object result;
    public final String name;
    public final int kind;

    public PreviewHolder(IOnDoneCallback callback, Object result, String name, int kind) {
        this.callback = callback;
        this.result = result;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onSuccess(result);
    }
}
