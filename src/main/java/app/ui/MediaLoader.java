package app.ui;

import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

/**
 * Loads the media a page block is to show (a video, a file, a document or a photo) and tells its
 * listener once: the loaded media, or that the load failed.
 */
public class MediaLoader {
    public interface Listener {
        void onVideoLoaded(TLRPC.Document document);

        void onFileLoaded(TLRPC.Document document);

        void onDocumentLoaded(TLRPC.Document document);

        void onPhotoLoaded(TLRPC.Photo photo);

        void onLoadFailed();
    }

    public final int account;
    public final Listener listener;
    public boolean videoRequested;
    public boolean fileRequested;
    public boolean documentRequested;
    /** The local file of a video being uploaded, if any. */
    public String localPath;
    /** The running request (0: none). */
    public int requestId;
    public boolean cancelled;
    public boolean finished;

    public MediaLoader(int account, Listener listener) {
        this.account = account;
        this.listener = listener;
    }

    /** Stops the running request, if any. */
    public void cleanup() {
        if (requestId != 0) {
            ConnectionsManager.getInstance(account).cancelRequest(requestId, true);
            requestId = 0;
        }
    }

    /** The load failed with the error text. */
    public void onFailure(String error) {
        finished = true;
        cleanup();
        listener.onLoadFailed();
    }

    /** Stops the load; the listener hears nothing more. */
    public void cancel() {
        cancelled = true;
        cleanup();
    }
}
