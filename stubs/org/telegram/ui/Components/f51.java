// Stand-in for the base messenger's universal list screen under its short name: a ListFragment whose
// list is also reachable as a, with the short-named title (d0), fill (c0), click (e0) and long-click
// (f0) members.
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

public abstract class f51 extends ListFragment {
    public i51 a;
    /** The same list under the name the Java callers use. */
    public i51 recyclerView;

    /** The screen's title. */
    public abstract CharSequence d0();

    /** Fills the rows. */
    public abstract void c0(ArrayList<o41> items, c51 adapter);

    /** A row was clicked. */
    public abstract void e0(o41 item, View view);

    /** A row was long-clicked; true when handled. */
    public abstract boolean f0(o41 item, View view);

    @Override
    public CharSequence getTitle() {
        return d0();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void fillItems(ArrayList<ListItem> items, ListAdapter adapter) {
        c0((ArrayList) items, (c51) adapter);
    }

    @Override
    public void onClick(ListItem item, View view) {
        e0((o41) item, view);
    }

    @Override
    public boolean onLongClick(ListItem item, View view) {
        return f0((o41) item, view);
    }

    @Override
    protected ListAdapter createAdapter(LinearLayout column) {
        return new c51(this, column);
    }

    @Override
    public View createView(Context context) {
        if (actionBar != null) {
            actionBar.setTitle(getTitle());
        }
        a = new i51(context);
        recyclerView = a;
        listView = a;
        c51 adapter = (c51) createAdapter(a.column);
        a.adapter = adapter;
        a.i3 = adapter;
        adapter.update(false);
        fragmentView = a;
        return a;
    }
}
