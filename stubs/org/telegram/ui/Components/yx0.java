// Stand-in for the base messenger's edge-fade painter: clears content towards an edge of a rectangle with a gradient.
package org.telegram.ui.Components;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;

public class yx0 {
    public final int a;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public yx0(int kind) {
        this.a = kind;
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    /**
     * Fades the content in rect towards one edge: side 0 left, 1 top, 2 right, 3 bottom; alpha
     * scales the strength.
     */
    public void q(Canvas canvas, RectF rect, int side, float alpha) {
        int edge = ((int) (255 * Math.max(0f, Math.min(1f, alpha)))) << 24;
        float x0 = rect.left, y0 = rect.top, x1 = rect.left, y1 = rect.top;
        switch (side) {
            case 0: x1 = rect.right; break;
            case 1: y1 = rect.bottom; break;
            case 2: x0 = rect.right; x1 = rect.left; break;
            default: y0 = rect.bottom; y1 = rect.top; break;
        }
        paint.setShader(new LinearGradient(x0, y0, x1, y1, edge, 0, Shader.TileMode.CLAMP));
        canvas.drawRect(rect, paint);
    }
}
