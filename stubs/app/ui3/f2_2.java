// Stand-in for the base messenger's star particles drawable: its settings, and plain drawing of its particles as dots.
package app.ui3;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Random;

public class f2_2 {
    public final int count;
    /** Particle alpha (0-255). */
    public int O = 255;
    public boolean M;
    public boolean G;
    public boolean K;
    public boolean H;
    public boolean J;
    public boolean m;
    public boolean h;
    /** The particle paints (a CallConfig paint chooser or a Paint[]). */
    public Object l;
    public int r;
    public int s;
    public int t;
    /** Colour key of the particles. */
    public int Q;
    private float[] xs;
    private float[] ys;
    private final Paint fallback = new Paint(Paint.ANTI_ALIAS_FLAG);

    public f2_2(int count) {
        this.count = count;
    }

    /** Places the particles (call after the settings are made). */
    public void c() {
        Random random = new Random(count);
        xs = new float[count];
        ys = new float[count];
        for (int i = 0; i < count; i++) {
            xs[i] = random.nextFloat();
            ys[i] = random.nextFloat();
        }
    }

    public void draw(Canvas canvas, Rect bounds) {
        if (xs == null) {
            c();
        }
        for (int i = 0; i < count; i++) {
            Paint paint = fallback;
            if (l instanceof app.premium.CallConfig) {
                paint = ((app.premium.CallConfig) l).paintAt(i);
            }
            paint.setAlpha(O);
            canvas.drawCircle(bounds.left + xs[i] * bounds.width(), bounds.top + ys[i] * bounds.height(), 3f, paint);
        }
    }
}
