// Stand-in for the base messenger's drawing render worker: renders its picture into a frame of pixels and can capture one frame.
package app.worker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;

import java.nio.ByteBuffer;

public class Worker {
    /** A rendered frame: content holds its pixels (a ByteBuffer, ARGB_8888). */
    public static class Frame {
        public final Object content;
        public final int width;
        public final int height;

        public Frame(Object content, int width, int height) {
            this.content = content;
            this.width = width;
            this.height = height;
        }
    }

    /** The surface the worker renders to. */
    public static class Surface {
        public SurfaceTexture texture;
    }

    public boolean capturing;
    public Object capturedFrame;
    public final Surface surface = new Surface();
    /** What is drawn; the frame is blank without it. */
    public Bitmap picture;
    private final RectF bounds;

    public Worker(float width, float height) {
        bounds = new RectF(0, 0, width, height);
    }

    public RectF getBounds() {
        return new RectF(bounds);
    }

    /** Renders the picture within rect into a new frame. */
    public Frame renderFrame(RectF rect, boolean forCapture, boolean transparent, boolean flip) {
        int w = Math.max(1, Math.round(rect.width()));
        int h = Math.max(1, Math.round(rect.height()));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (picture != null) {
            new Canvas(bitmap).drawBitmap(picture, -rect.left, -rect.top, null);
        }
        ByteBuffer buffer = ByteBuffer.allocateDirect(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        buffer.rewind();
        bitmap.recycle();
        return new Frame(buffer, w, h);
    }

    /** Ends the capture. */
    public void finishCapture(boolean keepFrame) {
        capturing = false;
    }
}
