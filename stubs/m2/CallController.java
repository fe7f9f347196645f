// Stand-in for media3's handler wrapper (relocated name): posts to its looper.
package m2;

import android.os.Handler;

public class CallController {
    public final Handler handler;

    public CallController(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
