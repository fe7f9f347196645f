package ok;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The call's controls: a background and a foreground drawn around a centre point, and the preview
 * of the call's video.
 */
public class CallController extends FrameLayout {
    public final View previewView;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CallController(Context context) {
        super(context);
        previewView = new View(context);
        addView(previewView, new FrameLayout.LayoutParams(-1, -1));
        backgroundPaint.setColor(0xff1c2a3a);
    }

    /** Fills the given size with the call's background colour. */
    public void drawBackground(Canvas canvas, float centerX, float centerY, int width, int height) {
        canvas.drawRect(0, 0, width, height, backgroundPaint);
    }

    /** Draws the controls over the background. */
    public void drawForeground(Canvas canvas, float centerX, float centerY, int width, int height) {
        dispatchDraw(canvas);
    }
}
