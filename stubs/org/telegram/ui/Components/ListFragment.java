// Stand-in for the base messenger's universal list screen: a titled scrolling list of rows that the subclass fills and reacts to.
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.telegram.ui.ActionBar.BaseFragment;

import java.util.ArrayList;

public abstract class ListFragment extends BaseFragment {
    public ListView listView;

    /** Clicks on a row; by default the screen's onClick. */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, float x, float y);
    }

    /** The list: rows stacked in a scrolling column, filled by the adapter. */
    public static class ListView extends ScrollView {
        public final LinearLayout column;
        public ListAdapter adapter;
        OnItemClickListener clickListener;

        public ListView(Context context) {
            super(context);
            column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        public ListAdapter getAdapter() {
            return adapter;
        }

        /** Lays the rows out in one column (the only layout here). */
        public void initLayout() {
            setFillViewport(true);
        }

        public void initialize() {
            initLayout();
        }

        public void setOnItemClickListener(OnItemClickListener listener, boolean withPosition) {
            clickListener = listener;
        }

        public void setAnimateEnabled(boolean enabled) {
            setLayoutTransition(null);
        }
    }

    public abstract void fillItems(ArrayList<ListItem> items, ListAdapter adapter);

    public abstract CharSequence getTitle();

    public void onClick(ListItem item, View view) {
    }

    public boolean onLongClick(ListItem item, View view) {
        return false;
    }

    protected ListAdapter createAdapter(LinearLayout column) {
        return new ListAdapter(this, column);
    }

    void onItemClicked(View view, int position) {
        if (listView.clickListener != null) {
            listView.clickListener.onItemClick(view, position, 0, 0);
        } else {
            ListItem item = listView.adapter.getItem(position);
            if (item != null) {
                onClick(item, view);
            }
        }
    }

    @Override
    public View createView(Context context) {
        if (actionBar != null) {
            actionBar.setTitle(getTitle());
        }
        listView = new ListView(context);
        listView.adapter = createAdapter(listView.column);
        listView.adapter.update(false);
        fragmentView = listView;
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (actionBar != null) {
            actionBar.setTitle(getTitle());
        }
    }
}
