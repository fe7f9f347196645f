// Stand-in for a relocated credentials-library task that hands a create response to a request's callback.
package app.callback;

import b1.ResultCallback;

public class ResponseTask implements Runnable {
    public final ResultCallback callback;
    public final Object response;
    public final int kind;

    public ResponseTask(ResultCallback callback, Object response, int kind) {
        this.callback = callback;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onResult(response);
        }
    }
}
