// Stand-in for the base messenger's video render thread: runs posted tasks on its own looper thread.
package org.telegram.ui.Components;

import android.os.Handler;
import android.os.HandlerThread;

public class VideoRenderThread extends HandlerThread {
    private Handler handler;

    public VideoRenderThread() {
        super("VideoRenderThread");
        start();
    }

    public void postRunnable(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(getLooper());
        }
        handler.post(runnable);
    }
}
