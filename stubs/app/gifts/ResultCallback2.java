// Stand-in for the base messenger's stars purchase result of the gift sheets; kind 2 closes the stars gift sheet once bought.
package app.gifts;

import android.view.View;

public class ResultCallback2 {
    private final Object owner;
    private final Object item;
    private final long peerId;
    private final int kind;
    public boolean success;
    public String error;

    public ResultCallback2(Object owner, Object item, long peerId, int kind) {
        this.owner = owner;
        this.item = item;
        this.peerId = peerId;
        this.kind = kind;
    }

    public void run(boolean success, String error) {
        this.success = success;
        this.error = error;
        if (success && kind == 2 && owner instanceof View) {
            ((View) owner).setVisibility(View.GONE);
        }
    }
}
