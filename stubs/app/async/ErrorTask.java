// Stand-in for a relocated credentials-library task that hands an error to a request's callback.
package app.async;

import b1.ResultCallback;

public final class ErrorTask implements Runnable {
    public final ResultCallback callback;
    public final Object error;
    public final int kind;

    public ErrorTask(ResultCallback callback, Object error, int kind) {
        this.callback = callback;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onError(error);
        }
    }
}
