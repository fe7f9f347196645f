// Stand-in for the theme screen's reveal overlay (short name ec_2): the window snapshot shrinks away in a circle as progress runs 0 to 1.
package org.telegram.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class ec_2 extends View {
    public final vc_2 fragment;
    public final float centerX;
    public final float centerY;
    public final float radius;
    public final Bitmap snapshot;
    public final Paint snapshotPaint;
    public final float left;
    public final float top;
    /** 0 to 1. */
    public float progress;

    public ec_2(vc_2 fragment, Context context, Canvas canvas, float centerX, float centerY, float radius, Paint clearPaint,
                Bitmap snapshot, Paint snapshotPaint, float left, float top, int kind) {
        super(context);
        this.fragment = fragment;
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
        this.snapshot = snapshot;
        this.snapshotPaint = snapshotPaint;
        this.left = left;
        this.top = top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, radius * (1f - progress), snapshotPaint);
    }
}
