package app.ui;

import app.sharelink.ThemeBackdropCache;

import java.util.ArrayList;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/**
 * A request's answer handler; {@code kind} selects which owner in {@code target} takes it.
 */
public final class ResultCallback implements RequestDelegate {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run(TLObject response, TLRPC.TL_error error) {
        switch (kind) {
            case 19:
            default: {
                // The share screen's backdrops of one account: a new list is kept (a not-modified
                // answer keeps the cached one), the cache counts as loaded, and the callbacks
                // queued while the request was in flight run once, in order.
                ThemeBackdropCache cache = (ThemeBackdropCache) target;
                if (response instanceof TLRPC.TL_shareThemeBackdrops) {
                    cache.response = (TLRPC.TL_shareThemeBackdrops) response;
                }
                cache.loading = false;
                cache.loaded = true;
                ArrayList<Runnable> pending = new ArrayList<>(cache.pendingCallbacks);
                cache.pendingCallbacks.clear();
                for (Runnable callback : pending) {
                    callback.run();
                }
                break;
            }
        }
    }
}
