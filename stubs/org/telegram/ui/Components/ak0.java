// Stand-in for the base messenger's selectable list adapter: a RecyclerView adapter under short names
// (b count, d view type, x create, t bind) that also says which rows can be selected (D).
package org.telegram.ui.Components;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.x1_2;

public abstract class ak0 extends RecyclerView.Adapter<x1_2> {
    /** Whether the row of the holder can be selected (clicked). */
    public abstract boolean D(x1_2 holder);

    /** The number of rows. */
    public abstract int b();

    /** The view type of the row at the position. */
    public int d(int position) {
        return 0;
    }

    /** Fills the holder with the row at the position. */
    public abstract void t(x1_2 holder, int position);

    /** Makes a holder for a row of the view type. */
    public abstract x1_2 x(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        return b();
    }

    @Override
    public int getItemViewType(int position) {
        return d(position);
    }

    @Override
    public void onBindViewHolder(x1_2 holder, int position) {
        t(holder, position);
    }

    @Override
    public x1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return x(parent, viewType);
    }
}
