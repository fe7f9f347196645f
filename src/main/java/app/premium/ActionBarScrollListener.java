/*
 * Reacts to one scroll-change callback in a way fixed at construction. Type 0 recomputes a
 * PremiumStarsFragment's header alpha. Any other type treats target as a t1_2, recomputes two
 * boolean states on its dialog from the scroll position, and invalidates w so it redraws.
 */
package app.premium;

import android.view.ViewTreeObserver;

import org.telegram.ui.ActionBar.t1_2;
import org.telegram.ui.ActionBar.x1_2;

public final class ActionBarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int type;
    public final Object target;
    public ActionBarScrollListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public final void onScrollChanged() {
        switch (type) {
            case 0:
                PremiumStarsFragment.updateHeaderAlpha((PremiumStarsFragment) target);
                break;
            default:
                x1_2 dialog = ((t1_2) target).d;
                boolean flag = false;
                // flag 0: scrolled past the top of the content; flag 1: content continues below the visible area
                x1_2.a(dialog, 0, dialog.f != null && dialog.w.getScrollY() > dialog.x.getTop());
                if (dialog.w0 != null) {
                    int scrollY = dialog.w.getScrollY();
                    // Example: scrollY 0, height 800 and x's bottom at 1000 give 800 < 1000, so
                    // state 1 turns true; at scrollY 200 the sum reaches 1000 and it stays false.
                    if (scrollY + dialog.w.getHeight() < dialog.x.getBottom()) {
                        flag = true;
                    }
                }
                x1_2.a(dialog, 1, flag);
                dialog.w.invalidate();
                break;
        }
    }
}
