// Stand-in for the base messenger's universal list adapter under its short name: a ListAdapter with
// the short-named members (O refills and shows the rows, G gives the row at a position).
package org.telegram.ui.Components;

import android.widget.LinearLayout;

public class c51 extends ListAdapter {
    public c51(ListFragment fragment, LinearLayout container) {
        super(fragment, container);
    }

    /** Puts the rows of a sheet's list into items. */
    public interface Filler {
        void run(java.util.ArrayList<ListItem> items, c51 adapter);
    }

    /** In a sheet: the list shown and the filler that gives its rows (null when a ListFragment fills). */
    private bk0 listView;
    private Filler filler;
    /** Whether sections get a plain background (the same as applyBackground, under its short name). */
    public boolean r = true;

    /** The adapter of a sheet's list: its rows come from the filler. */
    public c51(bk0 listView, android.content.Context context, int currentAccount, int classGuid, boolean dialog, Filler filler, org.telegram.ui.ActionBar.Theme resourcesProvider) {
        super(null, null);
        this.listView = listView;
        this.filler = filler;
    }

    /** Asks the screen (or the filler) for its rows again and shows them. */
    public void O(boolean animated) {
        applyBackground = r;
        if (filler != null) {
            items.clear();
            filler.run(items, this);
            if (listView != null) {
                listView.refill();
            } else if (onRefill != null) {
                onRefill.run();
            }
            return;
        }
        update(animated);
    }

    /** The row at the position, or null past the end. */
    public o41 G(int position) {
        return (o41) getItem(position);
    }

    /** Whether sections get a plain background (applyBackground). */
    public boolean getR() {
        return applyBackground;
    }

    public void setR(boolean value) {
        applyBackground = value;
    }

    /** In a plain list (i51): what shows the rows again once the filler gave them. */
    public Runnable onRefill;

    /** The adapter of a plain list whose rows come from the filler. */
    public c51(Filler filler, Runnable onRefill) {
        super(null, null);
        this.filler = filler;
        this.onRefill = onRefill;
    }

    @Override
    public void update(boolean animated) {
        if (filler != null) {
            O(animated);
            return;
        }
        super.update(animated);
    }
}
