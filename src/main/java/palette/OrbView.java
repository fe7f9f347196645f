/*
 * Paints an anti-aliased filled circle in one colour; setColor changes the paint and redraws, and
 * applyColor routes a page's chosen colour into its orb.
 */
package palette;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.telegram.ui.ColorPage;

/** A round preview of a chosen colour. */
public class OrbView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OrbView(Context context) {
        super(context);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public int getColor() {
        return paint.getColor();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the shorter side: a 100 by 60 view gets radius 30.
        float r = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }

    /** Shows the colour in the page's preview orb. */
    public static void applyColor(ColorPage page, int color) {
        page.orb.setColor(color);
    }
}
