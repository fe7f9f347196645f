/*
 * Passes list state changes to an is activity. Both item getters return null, isAllowed accepts
 * any index and onItemsChanged does nothing.
 */
package app.adapters;

import java.util.ArrayList;

import org.telegram.ui.is;

public final class ListListener implements ListEvents {

    public final is activity;
    @Override
    public final a0.h getSecondaryItem() {
        return null;
    }
    @Override
    public final a0.h getPrimaryItem() {
        return null;
    }

    @Override
    public final void onStateChanged(int i) {
        var activity = this.activity;
        activity.f();
        // f() always runs first. A nonzero state calls O.c.e(false, true) only when H is false,
        // h.e() is false and b() returns 0.
        if (i != 0 && !activity.H && !activity.h.e() && activity.b() == 0) {
            activity.O.c.e(false, true);
        }
    }

    @Override
    public final boolean isAllowed(int i) {
        return true;
    }

    @Override
    public final void onItemsChanged(ArrayList arrayList) {

    }

    public ListListener(is listactivity) {
        activity = listactivity;
    }
}
