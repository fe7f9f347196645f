// Stand-in for the base messenger's universal list adapter: rows are the views its filler puts in.
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.telegram.ui.ActionBar.Theme;

import java.util.ArrayList;

public class SheetListAdapter extends ListAdapterBase {
    /** Puts the rows (views) of the list into items. */
    public interface Filler {
        void fill(ArrayList<Object> items, SheetListAdapter adapter);
    }

    /** Whether rows get the list's side padding. */
    public boolean applyPadding = true;
    /** Whether the list's header row shows. */
    public boolean headerVisible = true;
    private final Filler filler;
    private final ArrayList<Object> items = new ArrayList<>();

    public SheetListAdapter(RecyclerHost listView, Context context, int currentAccount, int classGuid, boolean dialog, Filler filler, Theme resourcesProvider) {
        this.filler = filler;
    }

    public void setHeaderVisible(boolean visible) {
        headerVisible = visible;
        update();
    }

    /** Asks the filler for the rows again and shows them. */
    public void update() {
        items.clear();
        if (filler != null) {
            filler.fill(items, this);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = (View) items.get(viewType);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
