// Stand-in for the base messenger's list view built on RecyclerView, laid out in a number of columns (spans).
package org.telegram.ui.Components;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

// As a screen's universal list it takes its rows from a filler and hands taps and long presses on them to two handlers.
public class RecyclerView2 extends RecyclerView {
    public int spanCount = 1;

    public RecyclerView2(Context context) {
        super(context);
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        requestLayout();
    }

    /** The list's scrolling helper; a disabled one leaves the list to plain scrolling. */
    public static class ScrollHelper {
        public boolean enabled = true;
    }

    public final ScrollHelper scrollHelper = new ScrollHelper();

    /** Set while the user's finger drives the scroll. */
    public boolean scrollingByUser;

    /** Gives the list its rows. */
    public interface Filler {
        void fill(java.util.ArrayList<ListItem> items, Adapter adapter);
    }

    /** Told of a tap (or long press) on a row. */
    public interface OnItemClick {
        void onItemClick(ListItem item, android.view.View view, int position);
    }

    /** The universal list's adapter: one text row per item, filled again by update. */
    public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final java.util.ArrayList<ListItem> items = new java.util.ArrayList<>();
        public boolean animateChanges = true;
        private final Filler filler;

        Adapter(Filler filler) {
            this.filler = filler;
        }

        /** update under its short name. */
        public void O(boolean animated) {
            update(animated);
        }

        public void update(boolean animated) {
            items.clear();
            if (filler != null) {
                filler.fill(items, this);
            }
            notifyDataSetChanged();
        }

        public ListItem getItem(int position) {
            return position >= 0 && position < items.size() ? items.get(position) : null;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            android.widget.TextView row = new android.widget.TextView(parent.getContext());
            row.setTextSize(16);
            row.setPadding(48, 24, 48, 24);
            row.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ListItem item = items.get(position);
            android.widget.TextView row = (android.widget.TextView) holder.itemView;
            row.setText(item.subtext == null ? item.text : item.text + " " + item.subtext);
            row.setOnClickListener(click == null ? null : v -> click.onItemClick(item, v, holder.getAdapterPosition()));
            row.setOnLongClickListener(longClick == null ? null : v -> {
                longClick.onItemClick(item, v, holder.getAdapterPosition());
                return true;
            });
        }
    }

    public Adapter adapter;
    private OnItemClick click;
    private OnItemClick longClick;

    /** A screen's universal list: its rows come from the filler. */
    public RecyclerView2(org.telegram.ui.ActionBar.BaseFragment fragment, Filler filler, OnItemClick click, OnItemClick longClick) {
        super(fragment.getParentActivity());
        this.click = click;
        this.longClick = longClick;
        adapter = new Adapter(filler);
        setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext()));
        setAdapter(adapter);
    }

    /** Fills the rows again (the screen's first layout). */
    public void refreshLayout() {
        adapter.update(false);
    }

    /** addOnScrollListener under its short name. */
    public void j(RecyclerView.OnScrollListener listener) {
        addOnScrollListener(listener);
    }

    /** A sheet's universal list: the filler gives its rows, a tap goes to onClick, a long press to onLongClick. */
    public RecyclerView2(Context context, int currentAccount, int classGuid, boolean dialog, org.telegram.messenger.ChannelPrivacyCallback filler,
                         org.telegram.messenger.WindowInsetsListener onClick, org.telegram.messenger.ItemClickListener onLongClick,
                         org.telegram.ui.ActionBar.Theme resourcesProvider) {
        super(context);
        this.click = onClick == null ? null : (item, view, position) -> onClick.run(item, view, position, 0f, 0f);
        this.longClick = onLongClick == null ? null : (item, view, position) -> onLongClick.onItemMenu(item, view, position, 0f, 0f);
        adapter = new Adapter((items, a) -> filler.onResult(items, a));
        i3 = adapter;
        setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext()));
        setAdapter(adapter);
    }

    /** The adapter under its short name. */
    public Adapter i3;

    /** addOnScrollListener under another name. */
    public void addListener(RecyclerView.OnScrollListener listener) {
        addOnScrollListener(listener);
    }

    /** Sets the list's usual look up and fills its rows. */
    public void setupDefaults() {
        adapter.update(false);
    }
}
