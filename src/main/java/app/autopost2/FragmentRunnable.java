/*
 * Runnable for a ScheduleFragment. Mode 0 opens a PremiumStarsFragment, and any other mode calls
 * O(true) on the recycler view's i3 object.
 */
package app.autopost2;

import app.premium.PremiumStarsFragment;

public final class FragmentRunnable implements Runnable {
    public final int mode;
    public final ScheduleFragment owner;

    public FragmentRunnable(ScheduleFragment f, int d1) {
        this.mode = d1;
        this.owner = f;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                PremiumStarsFragment premiumStarsFragment = new PremiumStarsFragment();
                owner.presentFragment(premiumStarsFragment);
                break;
            default:
                var fragment = owner;
                // Each link is null-checked, so running with no fragment view, no list or no i3
                // does nothing.
                if (fragment.fragmentView != null) {
                    var recyclerView = fragment.recyclerView;
                    if (recyclerView != null) {
                        var fastScroll = recyclerView.i3;
                        if (fastScroll != null) {
                            fastScroll.O(true);
                        }
                    }
                }
                break;
        }
    }
}
