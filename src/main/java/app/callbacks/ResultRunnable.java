package app.callbacks;

import org.telegram.ui.web.WebStorageSettings;

/** Hands measured web storage sizes back on the UI thread (kind 4): total storage and the web view cache. */
public final class ResultRunnable implements Runnable {
    public final WebStorageSettings settings;
    public final long storageSize;
    public final long cacheSize;
    public final int kind;

    public ResultRunnable(WebStorageSettings settings, long storageSize, long cacheSize, int kind) {
        this.settings = settings;
        this.storageSize = storageSize;
        this.cacheSize = cacheSize;
        this.kind = kind;
    }

    @Override
    public void run() {
        settings.storageSize = storageSize;
        settings.cacheSize = cacheSize;
    }
}
