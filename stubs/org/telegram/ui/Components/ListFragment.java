// Stand-in for the base messenger's universal list screen: a titled scrolling list of rows that the subclass fills and reacts to.
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

    /** Told on drop when a row was dragged by its handle: the section (its start position) and its rows in their new order. */
    public interface OnReorderListener {
        void onReorder(int sectionId, ArrayList<ListItem> items);
    }

    /** The list: rows stacked in a scrolling column, filled by the adapter. */
    public static class ListView extends ScrollView {
        public final LinearLayout column;
        public ListAdapter adapter;
        OnItemClickListener clickListener;
        private OnReorderListener reorderListener;
        /** The row being dragged by its handle (its last child), and the section's top when the drag began. */
        private View dragged;
        private int sectionTop;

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

        /** Lets the rows between the adapter's beginUpdate and endUpdate be dragged by their handles. */
        public void listenReorder(OnReorderListener listener) {
            reorderListener = listener;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && reorderListener != null && adapter.sectionStart >= 0) {
                dragged = null;
                Rect hit = new Rect();
                for (int i = adapter.sectionStart; i < adapter.sectionEnd; i++) {
                    View row = column.getChildAt(i);
                    if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 0) {
                        ((ViewGroup) row).getChildAt(((ViewGroup) row).getChildCount() - 1).getHitRect(hit);
                        hit.offset(column.getLeft() + row.getLeft(), column.getTop() + row.getTop());
                        if (hit.contains((int) ev.getX(), (int) ev.getY() + getScrollY())) {
                            dragged = row;
                            sectionTop = column.getChildAt(adapter.sectionStart).getTop();
                        }
                    }
                }
            }
            return dragged != null || super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (dragged == null) {
                return super.onTouchEvent(ev);
            }
            int start = adapter.sectionStart;
            if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // The row under the finger, from the rows' heights (the column is laid out anew only after the move).
                int y = (int) ev.getY() + getScrollY() - column.getTop();
                int from = column.indexOfChild(dragged);
                for (int i = start, top = sectionTop; i < adapter.sectionEnd; top += column.getChildAt(i++).getHeight()) {
                    if (y >= top && y < top + column.getChildAt(i).getHeight()) {
                        if (i != from) {
                            column.removeViewAt(from);
                            column.addView(dragged, i);
                            adapter.items.add(i, adapter.items.remove(from));
                        }
                        break;
                    }
                }
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                dragged = null;
                reorderListener.onReorder(start, new ArrayList<>(adapter.items.subList(start, adapter.sectionEnd)));
            }
            return true;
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
