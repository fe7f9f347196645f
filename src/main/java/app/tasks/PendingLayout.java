package app.tasks;

import android.content.Context;
import android.widget.FrameLayout;

/** A layout whose bounds wait until a pending layout pass applies them. */
public class PendingLayout extends FrameLayout {
    public boolean layoutPending;
    public boolean updatePending;
    public int left;
    public int top;
    public int right;
    public int bottom;

    public PendingLayout(Context context) {
        super(context);
    }

    public void applyLayout(int left, int top, int right, int bottom) {
        layout(left, top, right, bottom);
    }
}
