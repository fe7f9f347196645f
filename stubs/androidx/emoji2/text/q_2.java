// Stand-in for a relocated copy of emoji2's font-request loader: the context, a lock, the load callback, the font fetch (d) and cleanup (b).
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

public class q_2 {
    /** The executor loading runs on. */
    public java.util.concurrent.Executor f;


    /** The loader's callback. */
    public interface LoadCallback {
        void onLoaded(Object metadataRepo);

        void onFailed(Throwable throwable);
    }

    /** The fetched font: its result code (0: found) and where it is. */
    public static class FontInfo {
        public int resultCode = 1;
        public Uri uri;
    }

    public final Context a;
    public final Object d = new Object();
    public LoadCallback n;

    public q_2(Context context, LoadCallback callback) {
        this.a = context;
        this.n = callback;
    }

    /** Fetches the font; no font provider in this host, so the result says none was found. */
    public FontInfo d() {
        return new FontInfo();
    }

    /** Releases the loader's callback and handler. */
    public void b() {
        synchronized (d) {
            n = null;
        }
    }
}
