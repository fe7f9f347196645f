package app.premium2;

import java.util.HashMap;

import org.telegram.messenger.TextureCallback;

/** Hands a cached map to its callback on the UI thread (kind 0). */
public final class CallConfig implements Runnable {
    public final TextureCallback callback;
    public final HashMap map;
    public final int kind;

    public CallConfig(TextureCallback callback, HashMap map, int kind) {
        this.callback = callback;
        this.map = map;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onResult(map);
    }
}
