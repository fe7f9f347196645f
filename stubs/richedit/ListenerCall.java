// Stand-in for the base messenger's small runnable that hands a loaded icon to its listener (kind 0).
package richedit;

import android.graphics.drawable.Drawable;

import org.telegram.messenger.IconReadyListener;

public class ListenerCall implements Runnable {
    public final IconReadyListener listener;
    public final Drawable drawable;
    public final boolean fallback;
    public final int kind;

    public ListenerCall(IconReadyListener listener, Drawable drawable, boolean fallback, int kind) {
        this.listener = listener;
        this.drawable = drawable;
        this.fallback = fallback;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onIconReady(drawable, fallback);
    }
}
