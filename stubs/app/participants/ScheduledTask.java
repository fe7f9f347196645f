// Stand-in for the base messenger's picker strip: a list that selects a tapped view and scrolls it to the middle.
package app.participants;

import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;
import androidx.recyclerview.widget.RecyclerView;

public class ScheduledTask extends RecyclerView {
    public boolean scrollPending;
    public View selectedView;

    public ScheduledTask(Context context) {
        super(context);
    }

    public void selectView(View view, boolean animated) {
        if (selectedView != null) {
            selectedView.setSelected(false);
        }
        selectedView = view;
        view.setSelected(true);
    }

    public void smoothScrollBy(int dx, int dy, Interpolator interpolator) {
        smoothScrollBy(dx, dy);
    }
}
