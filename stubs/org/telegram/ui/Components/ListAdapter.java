// Stand-in for the base messenger's universal list adapter: it asks its screen for the rows and shows them as plain views.
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.Cells.CheckCell;

import java.util.ArrayList;

public class ListAdapter extends ak0 {
    public final ArrayList<ListItem> items = new ArrayList<>();
    /** Sections get a plain background; the screens turn it off for their own look. */
    public boolean applyBackground = true;
    private final ListFragment fragment;
    private final LinearLayout container;
    /** The positions of the rows between beginUpdate and endUpdate (the section the list lets the user reorder), -1 when none. */
    int sectionStart = -1, sectionEnd = -1;

    public ListAdapter(ListFragment fragment, LinearLayout container) {
        this.fragment = fragment;
        this.container = container;
    }

    // As the adapter of a RecyclerView (the sheets' lists): one view type per row, each row made as update() makes it.
    @Override
    public boolean D(app.dispatch.x1_2 holder) {
        ListItem item = getItem(holder.getAdapterPosition());
        return item != null && item.kind != ListItem.KIND_HEADER && item.kind != ListItem.KIND_DIVIDER;
    }

    @Override
    public int b() {
        return items.size();
    }

    @Override
    public int d(int position) {
        return position;
    }

    /**
     * Nothing is bound here. Each view type is its row's position, so the method below builds
     * every row whole, unlike the messenger's adapter, which binds recycled rows.
     */
    @Override
    public void t(app.dispatch.x1_2 holder, int position) {
    }

    @Override
    public app.dispatch.x1_2 x(ViewGroup parent, int viewType) {
        View row = createRow(parent.getContext(), items.get(viewType));
        if (row.getParent() instanceof ViewGroup) {
            ((ViewGroup) row.getParent()).removeView(row);
        }
        return new app.dispatch.x1_2(row);
    }

    /** The number of rows filled so far: the position of the next row. */
    public int beginUpdate() {
        return sectionStart = items.size();
    }

    public void endUpdate() {
        sectionEnd = items.size();
    }

    public int getItemCount() {
        return items.size();
    }

    public ListItem getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** Asks the screen for its rows again and shows them. */
    public void update(boolean animated) {
        // The animated flag is ignored, and every row view is rebuilt into the plain column at
        // once. The messenger's adapter instead feeds a RecyclerView and can animate the change.
        items.clear();
        fragment.fillItems(items, this);
        container.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            ListItem item = items.get(i);
            View row = createRow(container.getContext(), item);
            if (row.getParent() instanceof ViewGroup) {
                ((ViewGroup) row.getParent()).removeView(row);
            }
            final int position = i;
            row.setOnClickListener(v -> fragment.onItemClicked(v, position));
            row.setOnLongClickListener(v -> fragment.onLongClick(item, v));
            container.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    private static TextView text(Context context, CharSequence text, float size) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(size);
        int pad = AndroidUtilities.dp(21);
        view.setPadding(pad, AndroidUtilities.dp(12), pad, AndroidUtilities.dp(12));
        return view;
    }

    public View createRow(Context context, ListItem item) {
        switch (item.kind) {
            case ListItem.KIND_HEADER: {
                TextView view = text(context, item.text, 15);
                view.setTypeface(Typeface.DEFAULT_BOLD);
                view.setTextColor(0xff3a8dd3);
                return view;
            }
            case ListItem.KIND_DIVIDER: {
                TextView view = text(context, item.text, 13);
                view.setTextColor(Color.GRAY);
                if (item.text == null) {
                    view.setPadding(0, AndroidUtilities.dp(4), 0, AndroidUtilities.dp(4));
                }
                view.setBackgroundColor(0xfff0f0f0);
                return view;
            }
            case ListItem.KIND_OPTION: {
                RadioButton view = new RadioButton(context);
                view.setText(item.text);
                view.setChecked(item.checked);
                view.setClickable(false);
                int pad = AndroidUtilities.dp(21);
                view.setPadding(pad, AndroidUtilities.dp(12), pad, AndroidUtilities.dp(12));
                return view;
            }
            case ListItem.KIND_BUTTON: {
                TextView view = text(context, item.text, 16);
                view.setTextColor(item.destructive ? 0xffd24949 : 0xff3a8dd3);
                return view;
            }
            case ListItem.KIND_VIEW:
                if (item.view == null) {
                    View space = new View(context);
                    space.setMinimumHeight(item.padding);
                    return space;
                }
                return item.view;
            case ListItem.KIND_CHECK: {
                CheckCell cell = new CheckCell(context);
                cell.setTextAndValueAndCheck(item.text, item.subtext, item.checked);
                return cell;
            }
            case ListItem.KIND_SUBTITLE: {
                TextView view = text(context, item.subtext == null ? item.text : item.text + "\n" + item.subtext, 15);
                return view;
            }
            default: {
                TextView view = text(context, item.checked ? "\u2713 " + item.text : item.text, 16);
                view.setTextColor(Color.BLACK);
                return view;
            }
        }
    }
}
