// Stand-in for the relocated list library's default item animator (anim.ListItemAnimator under another package): its timing and the hooks it calls as rows move.
package recycler;

public class ListItemAnimator extends anim.ListItemAnimator {
    public long duration = 250;
    public android.animation.TimeInterpolator interpolator;
    public boolean delayAnimations = true;
    public boolean supportsChangeAnimations = true;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(android.animation.TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void onItemsMoved() {
    }

    public void onItemsAdded() {
    }

    public void onItemChanged(ItemHolder holder) {
    }

    public void onItemsRemoved() {
    }

    public boolean canReuseHolder(ItemHolder holder) {
        return false;
    }
}
