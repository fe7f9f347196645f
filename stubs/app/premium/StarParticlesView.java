// Stand-in for the base messenger's star particles view: draws its particle drawable over its bounds.
package app.premium;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import app.ui3.f2_2;

public class StarParticlesView extends View {
    public f2_2 drawable;
    private final Rect bounds = new Rect();

    public StarParticlesView(Context context) {
        super(context);
    }

    /** Takes the drawable's settings in (call after setting drawable). */
    public void setupDrawable() {
        if (drawable != null) {
            drawable.c();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawable != null) {
            bounds.set(0, 0, getWidth(), getHeight());
            drawable.draw(canvas, bounds);
        }
    }
}
