// Stand-in for the base messenger's bottom sheet with a list under its own action bar, under its short name:
// a = account, o1 = action bar, n1 = list, b = container (buttons go over the list), w0 = side padding,
// L0 = colours; the subclass gives the adapter (L0) and the title (O0).
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.x1_2;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.ActionBarLayout2;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.Theme;

public abstract class ia_2 extends ActionBarLayout2 {
    /** The account the sheet works for. */
    public final int a;
    /** The colours the sheet draws with (null: the current theme). */
    public final Theme L0;
    /** The sheet's content: the list column, with the caller's buttons laid over it. */
    public final FrameLayout b;
    public final ActionBar o1;
    public final bk0 n1;
    /** Space at the sheet's left and right edges, in pixels. */
    public int w0;
    /** Whether a drag handle shows above the action bar. */
    public boolean F1 = true;
    /** Space above the sheet's content, in pixels. */
    public int E1;
    private final LinearLayout column;
    private final View handle;

    public ia_2(Context context, BaseFragment fragment, boolean needFocus) {
        super(0, context, null, needFocus);
        a = currentAccount;
        L0 = resourcesProvider;
        b = new FrameLayout(context);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        handle = RecyclerBottomSheet.addHandle(column);
        o1 = new ActionBar(context);
        column.addView(o1, new LinearLayout.LayoutParams(-1, -2));
        n1 = new bk0(context, L0);
        column.addView(n1, new LinearLayout.LayoutParams(-1, -2));
        b.addView(column, new FrameLayout.LayoutParams(-1, -2));
        n1.setAdapter(new TopRowAdapter(L0(n1)));
        customView = b;
    }

    /** The adapter of the sheet's list. */
    public abstract ak0 L0(bk0 listView);

    /** The title shown in the sheet's action bar. */
    public abstract CharSequence O0();

    /** Sets the sheet's background to the theme colour of the key. */
    public void w0(int colorKey) {
        b.setBackgroundColor(Theme.getColor(colorKey, L0));
    }

    @Override
    public void show() {
        handle.setVisibility(F1 ? View.VISIBLE : View.GONE);
        column.setPadding(0, E1, 0, 0);
        super.show();
    }

    /** The list's first row (position 0) is the sheet's empty top; the adapter's rows follow from position 1. */
    private static final class TopRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_TOP = Integer.MIN_VALUE;
        private final ak0 rows;

        TopRowAdapter(ak0 rows) {
            this.rows = rows;
        }

        @Override
        public int getItemCount() {
            return rows.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? TYPE_TOP : rows.getItemViewType(position - 1);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TOP) {
                return new x1_2(new View(parent.getContext()));
            }
            return rows.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position > 0) {
                rows.onBindViewHolder((x1_2) holder, position - 1);
            }
        }
    }
}
