// Stand-in for androidx's RecyclerView: a plain view group that stacks its children vertically.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    private ItemAnimator itemAnimator;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final java.util.ArrayList<OnScrollListener> scrollListeners = new java.util.ArrayList<>();

    /** One row's view. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int viewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            return position;
        }

        /** The row's view type under its short name. */
        public int f;

        public final int getItemViewType() {
            return viewType;
        }
    }

    /** Makes and fills the rows; every row is built (this list does not recycle). */
    public abstract static class Adapter<VH extends ViewHolder> {
        private final java.util.ArrayList<RecyclerView> attached = new java.util.ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView view : attached) {
                view.fill();
            }
        }

        /** notifyDataSetChanged under its short name. */
        public final void f() {
            notifyDataSetChanged();
        }

        public final void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeChanged(int start, int count) {
            notifyDataSetChanged();
        }

        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }

    /** Places the rows; this list always stacks them vertically. */
    public abstract static class LayoutManager {
        /** The list this manager places rows for (set by setLayoutManager). */
        public RecyclerView recyclerView;
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** The view tag key under which a row keeps its holder (View.setTag needs an application-style id). */
    private static final int HOLDER_TAG = 0x7f0f0fff;

    @SuppressWarnings("unchecked")
    protected void fill() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder holder = adapter.onCreateViewHolder(this, type);
            holder.viewType = type;
            holder.f = type;
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.position = i;
            holder.itemView.setTag(HOLDER_TAG, holder);
            addView(holder.itemView, params);
        }
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.attached.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attached.add(this);
        }
        fill();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /** The row holder of a child view of this list, else null. */
    public ViewHolder getChildViewHolder(View child) {
        Object holder = child.getTag(HOLDER_TAG);
        return holder instanceof ViewHolder ? (ViewHolder) holder : null;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public int getScrollState() {
        return SCROLL_STATE_IDLE;
    }

    public void smoothScrollBy(int dx, int dy) {
        scrollBy(dx, dy);
        for (OnScrollListener listener : new java.util.ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    /** A smooth scroll by the given distance; the interpolator only shapes the animation, and this list scrolls at once. */
    public void smoothScrollBy(int dx, int dy, android.view.animation.Interpolator interpolator) {
        smoothScrollBy(dx, dy);
    }

    public RecyclerView(Context context) {
        super(context);
    }

    /** Animates item changes of a list. */
    public abstract static class ItemAnimator {
    }

    /** Child layout params holding the child's adapter position. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int position = -1;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    /** The row holder of a child view of a list, else null (getChildViewHolder under its short static name). */
    public static ViewHolder U(View child) {
        Object holder = child.getTag(HOLDER_TAG);
        return holder instanceof ViewHolder ? (ViewHolder) holder : null;
    }

    /** The adapter position of a child view, or -1 when it has none. */
    public static int R(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof LayoutParams ? ((LayoutParams) params).position : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height += child.getMeasuredHeight();
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
    }

    /** The direct child of this list that holds the view, or null when the view is not inside it. */
    public View findContainingItemView(View view) {
        android.view.ViewParent parent = view.getParent();
        while (parent != null && parent != this && parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }
        return parent == this ? view : null;
    }

    /** The row holder of a child view (short name T). */
    public app.dispatch.x1_2 T(View child) {
        return (app.dispatch.x1_2) getChildViewHolder(child);
    }
}
