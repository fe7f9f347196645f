package app.dispatch2;

import android.graphics.Bitmap;
import app.delegate.MediaPager;
import org.telegram.ui.ImageEditorActivity;

/** Kind 2 asks the pager again for the segmentation of an image, after the segmentation module was missing. */
public class DelayedTask implements Runnable {
    public final MediaPager pager;
    public final Bitmap bitmap;
    public final int position;
    public final ImageEditorActivity activity;
    public final int kind;

    public DelayedTask(MediaPager pager, Bitmap bitmap, int position, ImageEditorActivity activity, int kind) {
        this.pager = pager;
        this.bitmap = bitmap;
        this.position = position;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            pager.segment(bitmap, position, activity);
        }
    }
}
