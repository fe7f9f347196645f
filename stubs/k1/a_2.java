// Stand-in for a relocated credentials-library task: kind 1 hands the credential response to the callback.
package k1;

public final class a_2 implements Runnable {
    public final b1.f_2 callback;
    public final Object response;
    public final int kind;

    public a_2(b1.f_2 callback, Object response, int kind) {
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
