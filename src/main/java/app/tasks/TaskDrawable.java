package app.tasks;

import android.graphics.Canvas;

/** A task's icon: a filled circle of its colour. */
public class TaskDrawable extends ItemDrawable {
    public TaskDrawable(int color) {
        super(color);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), Math.min(getBounds().width(), getBounds().height()) / 2f, paint);
    }
}
