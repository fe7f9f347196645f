/*
 * Runnable for an AutoPostFragment, with the modes reversed from FragmentRunnable. Mode 0 calls
 * O(true) on the recycler view's i3 object, and any other mode opens a PremiumStarsFragment.
 */
package app.autopost2;

import app.premium.PremiumStarsFragment;

public final class ProgressRunnable implements Runnable {
    public final int mode;
    public final AutoPostFragment owner;

    public ProgressRunnable(AutoPostFragment f, int d1) {
        this.mode = d1;
        this.owner = f;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                var fragment = owner;
                // Each link is null-checked, so running with no fragment view, no list or no i3
                // does nothing.
                if (fragment.fragmentView != null) {
                    var recyclerview = fragment.recyclerView;
                    if (recyclerview != null) {
                        var fastScroll = recyclerview.i3;
                        if (fastScroll != null) {
                            fastScroll.O(true);
                        }
                    }
                }
                break;
            default:
                PremiumStarsFragment premiumStarsFragment = new PremiumStarsFragment();
                owner.presentFragment(premiumStarsFragment);
                break;
        }
    }
}
