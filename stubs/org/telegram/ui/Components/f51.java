// Stand-in for the base messenger's universal list screen: a title, and an i51 list (field a) whose
// rows the subclass fills in c0 and whose clicks it handles in e0 (f0 for long clicks).
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import org.telegram.ui.ActionBar.BaseFragment;

import java.util.ArrayList;

public abstract class f51 extends BaseFragment implements c51.Filler, c51.ClickHandler {
    public i51 a;

    /** The screen's title. */
    public abstract CharSequence d0();

    /** Fills the rows. */
    public abstract void c0(ArrayList<o41> items, c51 adapter);

    /** A row was clicked. */
    public abstract void e0(o41 item, View view);

    /** A row was long-clicked; true when handled. */
    public abstract boolean f0(o41 item, View view);

    @Override
    public View createView(Context context) {
        if (actionBar != null) {
            actionBar.setTitle(d0());
            actionBar.setActionBarMenuOnItemClick(new org.telegram.ui.ActionBar.l_2() {
                @Override
                public void b(int id) {
                    if (id == -1) {
                        finishFragment();
                    }
                }
            });
        }
        a = new i51(context);
        a.i3 = new c51(a, this, this);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(a);
        fragmentView = scroll;
        a.i3.O(false);
        return fragmentView;
    }

    @Override
    public void fill(ArrayList<o41> items, c51 adapter) {
        c0(items, adapter);
    }

    @Override
    public void onClick(o41 item, View view) {
        e0(item, view);
    }

    @Override
    public boolean onLongClick(o41 item, View view) {
        return f0(item, view);
    }
}
