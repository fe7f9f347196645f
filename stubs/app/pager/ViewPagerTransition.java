// Stand-in for a relocated copy of the two-state pager transition: transition.ViewPagerTransition under the names its callers here use (setValue).
package app.pager;

import android.animation.TimeInterpolator;

public class ViewPagerTransition extends transition.ViewPagerTransition {
    public ViewPagerTransition(int index, PageChangeListener listener, TimeInterpolator interpolator, long duration, boolean value) {
        super(index, listener, interpolator, duration, value);
    }

    public void setValue(boolean value, boolean animated) {
        setState(value, animated);
    }
}
