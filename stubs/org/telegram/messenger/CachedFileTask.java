// Stand-in for the base messenger's cached-file kind-switch runnable: kind 1 tells the listener the file for the id.
package org.telegram.messenger;

import java.io.File;

public class CachedFileTask implements Runnable {
    public final Object cache;
    public final Object id;
    public final CacheListener listener;
    public final File file;
    public final int kind;

    public CachedFileTask(Object cache, Object id, CacheListener listener, File file, int kind) {
        this.cache = cache;
        this.id = id;
        this.listener = listener;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onCached(id, file);
        }
    }
}
