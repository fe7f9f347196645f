// Stand-in for the base messenger's popup menu of options shown at a view: a plain popup window with one row per option.
package org.telegram.ui.Components;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import org.telegram.ui.ActionBar.BaseFragment;

public class PopupOptions {
    public final View anchor;
    public final LinearLayout layout;
    public final PopupWindow window;
    private Runnable dismissListener;

    private PopupOptions(View anchor) {
        this.anchor = anchor;
        layout = new LinearLayout(anchor.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        window = new PopupWindow(layout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        window.setOnDismissListener(() -> {
            if (dismissListener != null) {
                dismissListener.run();
            }
        });
    }

    /** Options for the fragment's screen, shown at the view. */
    public static PopupOptions create(BaseFragment fragment, View anchor) {
        return new PopupOptions(anchor);
    }

    public PopupOptions setDismissListener(Runnable listener) {
        dismissListener = listener;
        return this;
    }

    /** Adds an option row when visible; a click runs the action and closes the popup. */
    public PopupOptions addOption(int icon, CharSequence text, Runnable action, boolean visible) {
        if (visible) {
            addRow(icon, text, action, Color.BLACK);
        }
        return this;
    }

    /** Adds an option row in the danger colour when visible. */
    public PopupOptions addDangerOption(int icon, Runnable action, CharSequence text, boolean visible, boolean dismiss) {
        if (visible) {
            addRow(icon, text, action, Color.RED);
        }
        return this;
    }

    private void addRow(int icon, CharSequence text, Runnable action, int color) {
        TextView row = new TextView(anchor.getContext());
        row.setText(text);
        row.setTextColor(color);
        row.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        row.setOnClickListener(v -> {
            if (action != null) {
                action.run();
            }
            dismiss();
        });
        layout.addView(row);
    }

    public void show() {
        window.showAsDropDown(anchor);
    }

    public void dismiss() {
        window.dismiss();
    }

    /** Options shown at the view over a container (the sheets' own frame). */
    public static PopupOptions create(android.view.ViewGroup container, Object resourcesProvider, View anchor) {
        return new PopupOptions(anchor);
    }

    /** addOption with the action's place (dismiss: whether the popup closes after it). */
    public PopupOptions addItem(int icon, CharSequence text, Runnable action, boolean dismiss) {
        addRow(icon, text, action, Color.BLACK);
        return this;
    }

    /** The view dimmed behind the popup. */
    public Object scrim;

    public PopupOptions setScrim(Object scrim) {
        this.scrim = scrim;
        return this;
    }
}
