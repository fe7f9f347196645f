package app.delegate;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import org.telegram.ui.ImageEditorActivity;

/** The pager of the editor's images; it tracks the subject segmentation of the image at a position. */
public class MediaPager extends FrameLayout {
    /** Whether a segmentation is running; a new one starts only when it is not. */
    public boolean segmenting;
    /** The image and position a segmentation was last asked for. */
    public Bitmap segmentBitmap;
    public int segmentPosition = -1;

    public MediaPager(Context context) {
        super(context);
    }

    /** Asks for the segmentation of the image at the position, unless one is running. */
    public void segment(Bitmap bitmap, int position, ImageEditorActivity activity) {
        if (segmenting) {
            return;
        }
        segmenting = true;
        segmentBitmap = bitmap;
        segmentPosition = position;
    }
}
