package app.ui;

import org.telegram.tgnet.TLRPC;

/**
 * One media transfer of a page block.
 */
public class DownloadItem {
    public static final int STATE_LOADING = 1;
    public static final int STATE_LOADED = 2;
    public static final int STATE_FAILED = 3;

    /** STATE_LOADING, STATE_LOADED or STATE_FAILED (also set on cancel). */
    public int state = STATE_LOADING;
    public float progress;
    public int width;
    public int height;
    public TLRPC.Photo photo;
    public TLRPC.Document document;
}
