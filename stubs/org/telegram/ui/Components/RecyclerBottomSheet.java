// Stand-in for the base messenger's bottom sheet that shows a list under its own action bar.
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.ActionBarLayout2;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.Theme;

public abstract class RecyclerBottomSheet extends ActionBarLayout2 {
    /** Whether a drag handle shows above the action bar. */
    public boolean showHandle = true;
    /** Space above the sheet's content, in pixels. */
    public int topPadding;
    /** Space at the sheet's left and right edges, in pixels. */
    public int sidePadding;
    public final ActionBar actionBar;
    public final RecyclerHost recyclerListView;
    private final LinearLayout sheetContainer;
    private final View handle;

    public RecyclerBottomSheet(Context context, BaseFragment fragment, boolean needFocus, boolean hasFixedSize, int actionBarType, Theme resourcesProvider) {
        super(actionBarType, context, resourcesProvider, needFocus);
        sheetContainer = new LinearLayout(context);
        sheetContainer.setOrientation(LinearLayout.VERTICAL);
        handle = addHandle(sheetContainer);
        actionBar = new ActionBar(context);
        sheetContainer.addView(actionBar, new LinearLayout.LayoutParams(-1, -2));
        recyclerListView = new RecyclerHost(context, resourcesProvider);
        sheetContainer.addView(recyclerListView, new LinearLayout.LayoutParams(-1, -2));
        recyclerListView.setAdapter(createAdapter(recyclerListView));
        customView = sheetContainer;
    }

    /** Adds the sheet's drag handle (a small grey bar, centred) at the top of the column. */
    static View addHandle(LinearLayout column) {
        View handle = new View(column.getContext());
        GradientDrawable handleShape = new GradientDrawable();
        handleShape.setColor(Color.LTGRAY);
        handleShape.setCornerRadius(AndroidUtilities.dp(2));
        handle.setBackground(handleShape);
        LinearLayout.LayoutParams handleParams = new LinearLayout.LayoutParams(AndroidUtilities.dp(36), AndroidUtilities.dp(4));
        handleParams.gravity = Gravity.CENTER_HORIZONTAL;
        handleParams.topMargin = AndroidUtilities.dp(8);
        column.addView(handle, handleParams);
        return handle;
    }

    /** The adapter of the sheet's list. */
    public abstract ListAdapterBase createAdapter(RecyclerHost listView);

    /** The title shown in the sheet's action bar. */
    public abstract CharSequence getTitle();

    public void setSheetBackground(int color) {
        sheetContainer.setBackgroundColor(color);
    }

    /** Redraws the sheet with the current theme's colours. */
    public void updateColors() {
        sheetContainer.invalidate();
        actionBar.invalidate();
        recyclerListView.invalidate();
    }

    @Override
    public void show() {
        handle.setVisibility(showHandle ? View.VISIBLE : View.GONE);
        sheetContainer.setPadding(0, topPadding, 0, 0);
        actionBar.setTitle(getTitle());
        super.show();
    }
}
