// Stand-in for the base messenger's web app header panel: its colours, two swatches and the height it takes.
package webapp;

import android.content.Context;
import android.graphics.Paint;
import android.widget.LinearLayout;

public class ColorPanel extends LinearLayout {
    /** Told the header colour. */
    public interface ColorListener {
        void a(int color, boolean animated);
    }

    public ColorState e;
    public final ColorSwatch[] f = {new ColorSwatch(), new ColorSwatch()};
    public Runnable r;
    public final Paint a = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ColorListener d = (color, animated) -> { };

    public ColorPanel(Context context) {
        super(context);
    }

    /** The height the panel takes with its swatches. */
    public int getTotalHeight() {
        return getMeasuredHeight();
    }
}
