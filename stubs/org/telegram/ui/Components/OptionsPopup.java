// Stand-in for the base messenger's options popup: a column of rows and views shown over a container, next to an anchor view.
package org.telegram.ui.Components;

import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.ActionBar.Theme2;

public class OptionsPopup {
    public final ViewGroup container;
    public final Theme resourcesProvider;
    public final View anchor;
    /** Whether the screen behind is dimmed while the popup shows. */
    public boolean dimBehind = true;
    /** Whether the popup's rows scroll when they do not fit. */
    public boolean scrollable;
    /** Whether the popup opens above its anchor. */
    public boolean forceTop;
    /** Runs once the popup has closed. */
    public Runnable onDismiss;
    public final LinearLayout layout;
    private float offsetX;
    private float offsetY;
    private PopupWindow window;

    public OptionsPopup(ViewGroup container, Theme resourcesProvider, View anchor, boolean swipeBack, boolean allowCenter, boolean forceBottom) {
        this.container = container;
        this.resourcesProvider = resourcesProvider;
        this.anchor = anchor;
        layout = new LinearLayout(anchor != null ? anchor.getContext() : container.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Theme.getColor(Theme2.keySheetBackground, resourcesProvider));
    }

    /** Moves the popup by dx, dy pixels from its place at the anchor. */
    public OptionsPopup translate(float dx, float dy) {
        offsetX += dx;
        offsetY += dy;
        return this;
    }

    /** A view above the rows. */
    public OptionsPopup addTopView(View view, ViewGroup.LayoutParams params) {
        layout.addView(view, 0, params);
        return this;
    }

    /** A thin gap between groups of rows. */
    public OptionsPopup addGap() {
        View gap = new View(layout.getContext());
        gap.setBackgroundColor(Theme.getColor(Theme2.keySelector, resourcesProvider));
        layout.addView(gap, new LinearLayout.LayoutParams(-1, AndroidUtilities.dp(8)));
        return this;
    }

    /** A row with an icon and a text; a click closes the popup and runs onClick. */
    public OptionsPopup add(int iconResId, CharSequence text, Runnable onClick, boolean red) {
        LinearLayout row = new LinearLayout(layout.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(AndroidUtilities.dp(16), 0, AndroidUtilities.dp(16), 0);
        ImageView icon = new ImageView(layout.getContext());
        icon.setImageResource(iconResId);
        row.addView(icon, new LinearLayout.LayoutParams(AndroidUtilities.dp(24), AndroidUtilities.dp(24)));
        TextView label = new TextView(layout.getContext());
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        label.setTextColor(red ? 0xFFE53935 : Theme.getColor(Theme2.keyText, resourcesProvider));
        label.setText(text);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(-2, -2);
        labelParams.leftMargin = AndroidUtilities.dp(16);
        row.addView(label, labelParams);
        row.setOnClickListener(v -> {
            dismiss();
            if (onClick != null) {
                onClick.run();
            }
        });
        layout.addView(row, new LinearLayout.LayoutParams(-1, AndroidUtilities.dp(48)));
        return this;
    }

    /** Any view as a row. */
    public OptionsPopup addView(View view) {
        layout.addView(view, new LinearLayout.LayoutParams(-1, -2));
        return this;
    }

    public void show() {
        View content = layout;
        if (scrollable) {
            ScrollView scroll = new ScrollView(layout.getContext());
            scroll.addView(layout);
            content = scroll;
        }
        window = new PopupWindow(content, AndroidUtilities.dp(260), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        window.setOnDismissListener(() -> {
            if (onDismiss != null) {
                onDismiss.run();
            }
        });
        View at = anchor != null ? anchor : container;
        window.showAsDropDown(at, (int) offsetX, (int) offsetY);
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
        }
    }
}
