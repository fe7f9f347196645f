// Stand-in for a relocated copy of kotlinx-coroutines-android's HandlerDispatcher: a dispatcher that posts to a handler.
package app.async2;

import android.os.Handler;

public class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
