// Stand-in for a relocated copy of androidx's DefaultItemAnimator: its timing settings (this list does not animate).
package app.dispatch;

import android.animation.TimeInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public class ItemAnimator extends RecyclerView.ItemAnimator {
    public boolean delayAnimations = true;
    public boolean supportsChangeAnimations = true;
    public long durations = 250;
    public TimeInterpolator moveInterpolator;

    public void setDurations(long duration) {
        durations = duration;
    }

    public void setMoveInterpolator(TimeInterpolator interpolator) {
        moveInterpolator = interpolator;
    }
}
