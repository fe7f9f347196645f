/*
 * Paints a bitmap center-cropped to cover a view-sized area, through a BitmapShader on an
 * anti-aliased, filtering Paint. setBitmap rebuilds the shader and setSize stores the view size,
 * and both recompute the shared matrix. draw then shifts a copy of that matrix to the draw
 * rectangle's corner.
 */
package render;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Draws a bitmap with center-crop scaling behavior via a reusable BitmapShader.
 */
public final class BitmapPainter implements Painter {
    public final Paint paint;
    public final Matrix matrix = new Matrix();
    public final Matrix localMatrix = new Matrix();
    public Bitmap bitmap;
    public BitmapShader shader;
    public Bitmap scratchBitmap;
    public int viewWidth, viewHeight;

    public BitmapPainter() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setFilterBitmap(true);
    }

    public void setBitmap(Bitmap bmp) {
        // Passing the same instance is a no-op. A new bitmap gets a new shader, and null leaves
        // the paint with no shader, so draw returns early.
        if (bitmap != bmp) {
            bitmap = bmp;
            paint.setShader(null);
            shader = null;
            if (bitmap != null) {
                paint.setShader(shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                updateMatrix();
            }
        }
    }

    public void setSize(int w, int h) {
        if (viewWidth != w || viewHeight != h) {
            viewWidth = w;
            viewHeight = h;
            updateMatrix();
        }
    }

    /**
     * Takes the larger of the width and height ratios so the bitmap covers the whole view, then
     * centres the overflow. A 200x100 bitmap in a 100x100 view scales by max(0.5, 1) = 1 and
     * shifts x by (100 - 200) / 2 = -50, cropping 50 px on each side. Any zero dimension leaves
     * the identity matrix.
     */
    public void updateMatrix() {
        if (bitmap == null) {
            matrix.reset();
            return;
        }
        final int bw = bitmap.getWidth();
        final int bh = bitmap.getHeight();
        final int vw = viewWidth;
        final int vh = viewHeight;
        matrix.reset();
        if (bw > 0 && bh > 0 && vw > 0 && vh > 0) {
            final float scale = Math.max(vw / (float) bw, vh / (float) bh);
            matrix.setScale(scale, scale);
            matrix.postTranslate((vw - bw * scale) * 0.5f, (vh - bh * scale) * 0.5f + 0);
        }
    }

    @Override
    public void draw(Canvas canvas, float left, float top, float right, float bottom) {
        if (bitmap == null || bitmap.isRecycled() || shader == null)
            return;
        // Offsets a copy, not the stored matrix, so repeated draws at different positions don't
        // accumulate translation; the crop size comes from setSize, not from this rectangle.
        localMatrix.set(matrix);
        localMatrix.postTranslate(left, top);
        shader.setLocalMatrix(localMatrix);
        canvas.drawRect(left, top, right, bottom, paint);
    }
}
