// Stand-in for the base messenger's wallet wave shape: its outline points, lights and paints, and the shading helpers.
package org.telegram.ui.Wallet;

import android.graphics.Paint;
import android.graphics.Path;

public class WaveParams {
    /** 76 points as interleaved x, y pairs. */
    public final float[] innerPoints = new float[152];
    public final float[] outerPoints = new float[152];
    public final float[] basePoints = new float[152];
    /** Edges (point indexes) facing the viewer. */
    public int[] visibleEdges = new int[0];
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public float thickness;
    public float angleX;
    public float angleY;
    public float lightX;
    public float lightY;
    public float lightZ = 1f;
    public float highlightX;
    public float highlightY;
    public float highlightZ = 1f;
    public boolean flipped;

    public WaveParams() {
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    /** A value clamped to 0..1. */
    public static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }

    /** The gradient colour (from..to at the shade's position) darkened by the shade, minus ambient, and lightened by the highlight. */
    public static int shade(float shade, float ambient, float highlight, int fromColor, int toColor) {
        float t = clamp(shade - ambient);
        float lift = clamp(highlight);
        int r = channel(android.graphics.Color.red(fromColor), android.graphics.Color.red(toColor), t, lift);
        int g = channel(android.graphics.Color.green(fromColor), android.graphics.Color.green(toColor), t, lift);
        int b = channel(android.graphics.Color.blue(fromColor), android.graphics.Color.blue(toColor), t, lift);
        return android.graphics.Color.argb(255, r, g, b);
    }

    private static int channel(int from, int to, float t, float lift) {
        float value = from + (to - from) * t;
        return Math.round(value + (255 - value) * lift);
    }
}
