// Stand-in for the base messenger's bottom sheet (ActionBarLayout2 under its full name): a dialog holding a list, with the sheet geometry its container draws from.
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.RecyclerView;

public class BottomSheet extends org.telegram.ui.ActionBar.ActionBarLayout2 {
    public final RecyclerHost listView;
    public RecyclerView.Adapter adapter;
    /** While set, the container drops layout requests (it is changing padding during measure). */
    public boolean ignoreLayout;
    public int backgroundPaddingLeft;
    public int backgroundPaddingTop;
    /** Top of the sheet's content inside its container. */
    public int scrollOffsetY;
    /** While set, the container refuses touches. */
    public boolean touchLocked;
    public final Drawable shadowDrawable;
    public final org.telegram.ui.ActionBar.Theme resourcesProvider;

    public BottomSheet(Context context, org.telegram.ui.ActionBar.Theme resourcesProvider) {
        super(context, false);
        this.resourcesProvider = resourcesProvider;
        listView = new RecyclerHost(context, resourcesProvider);
        GradientDrawable background = new GradientDrawable();
        background.setColor(org.telegram.ui.ActionBar.Theme2.getColor(null, org.telegram.ui.ActionBar.Theme2.keySheetBackground, false));
        float radius = org.telegram.messenger.AndroidUtilities.dp(12);
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        shadowDrawable = background;
    }

    /** After the container's layout: the sheet's content starts at the list's top padding. */
    public static void updateLayout(BottomSheet sheet) {
        sheet.scrollOffsetY = sheet.listView.getTop() + sheet.listView.getPaddingTop();
    }
}
