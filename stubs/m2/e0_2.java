// Stand-in for media3's SystemHandlerWrapper under its relocated short name: a Handler that posts runnables.
package m2;

import android.os.Handler;

public class e0_2 {
    public final Handler a;

    public e0_2(Handler handler) {
        this.a = handler;
    }

    /** post. */
    public boolean d(Runnable runnable) {
        return a.post(runnable);
    }
}
