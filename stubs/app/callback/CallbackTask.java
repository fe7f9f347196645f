// Stand-in for a relocated credentials-library task that hands a value to a request's callback on its executor.
package app.callback;

import b1.ResultCallback;

public final class CallbackTask implements Runnable {
    public final Object owner;
    public final Object value;
    public final int kind;

    /** A controller's own task (kind 10: its flow could not be launched). */
    public CallbackTask(Object owner, int kind) {
        this(owner, null, kind);
    }

    /** kind 0 delivers value as the result, kind 1 the result of a task. */
    public CallbackTask(Object owner, Object value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!(owner instanceof ResultCallback)) {
            android.util.Log.w("CredentialProvider", "Could not launch the credential flow of " + owner);
            return;
        }
        ResultCallback callback = (ResultCallback) owner;
        if (kind == 1 && value instanceof nc.TaskResult) {
            callback.onResult(((nc.TaskResult) value).result);
        } else {
            callback.onResult(value);
        }
    }
}
