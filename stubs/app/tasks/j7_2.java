// Stand-in for the base messenger's floating particles view (a count of particles drifting over the view).
package app.tasks;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.Random;

public class j7_2 extends View {
    public final int count;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] xs;
    private final float[] ys;

    public j7_2(Context context, int count, int style, int colorKey) {
        super(context);
        this.count = count;
        paint.setColor(0xFFFFD54F);
        Random random = new Random(count);
        xs = new float[count];
        ys = new float[count];
        for (int i = 0; i < count; i++) {
            xs[i] = random.nextFloat();
            ys[i] = random.nextFloat();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(xs[i] * getWidth(), ys[i] * getHeight(), 3f, paint);
        }
    }
}
