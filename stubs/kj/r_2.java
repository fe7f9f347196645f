// Stand-in for the base messenger's premium star view: a star drawn over a gradient picture, with its settings in b.
package kj;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import org.telegram.ui.ActionBar.Theme;

public class r_2 extends View {
    /** The star's colours and gradient position. */
    public static class Config {
        /** Colour keys of the gradient (themed stars). */
        public int z;
        public int A;
        public float s;
        public float t;
        public float u;
        public float v;
        boolean ready;

        /** Takes the settings in. */
        public void b() {
            ready = true;
        }
    }

    public final Config b = new Config();
    public final int size;
    public final int style;
    private Bitmap background;
    private View particles;
    private boolean paused = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Path star = new Path();
    private final Rect destination = new Rect();

    public r_2(Context context, int size, int style) {
        super(context);
        this.size = size;
        this.style = style;
    }

    public void setBackgroundBitmap(Bitmap bitmap) {
        background = bitmap;
        invalidate();
    }

    /** The particles view drawn around the star. */
    public void setStarParticlesView(View view) {
        particles = view;
    }

    public void setPaused(boolean value) {
        paused = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = Math.min(cx, cy);
        float inner = outer * 0.45f;
        star.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (Math.cos(angle) * radius);
            float y = cy + (float) (Math.sin(angle) * radius);
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
        canvas.save();
        canvas.clipPath(star);
        if (background != null) {
            destination.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(background, null, destination, paint);
        } else {
            canvas.drawColor(Theme.getThemedColor(null, b.z, false));
        }
        canvas.restore();
    }
}
