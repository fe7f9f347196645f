// Stand-in for the base messenger's video thumbnail request: the frame source, the target size and shape, and where the result goes.
package app.text;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.media.MediaMetadataRetriever;

public class ThumbnailRequest {
    public MediaMetadataRetriever retriever;
    /** Frame time in seconds. */
    public long timeSec;
    public int width;
    public int height;
    public boolean circular;
    public Path clipPath;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public Bitmap bitmap;
    /** Runs on the UI thread once bitmap is set. */
    public Runnable onReady;
}
