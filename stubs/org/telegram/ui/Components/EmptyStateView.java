// Stand-in for the base messenger's empty state of a list: a title and a line under it.
package org.telegram.ui.Components;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EmptyStateView extends LinearLayout {
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * progressView, style and resourcesProvider are ignored. The messenger's empty view also shows
     * a sticker and a loading state.
     */
    public EmptyStateView(Context context, android.view.View progressView, int style, org.telegram.ui.ActionBar.Theme resourcesProvider) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setTextSize(17);
        addView(titleView);
        subtitleView = new TextView(context);
        subtitleView.setTextSize(14);
        addView(subtitleView);
    }

    public void setAnimateLayoutChange(boolean animate) {
        setLayoutTransition(animate ? new android.animation.LayoutTransition() : null);
    }
}
