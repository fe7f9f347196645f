// Stand-in for the base messenger's search bar (e10 under its full name): a text field, a close button and filter chips.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.ArrayList;

public class SearchBarView extends e10 {
    public final EditText editText = r;
    private final ImageView closeButton;
    public boolean compact;
    /** The filter chips shown before the text, and the one selected (-1: none). */
    public final ArrayList<app.adapters.FilterItem> filterItems = new ArrayList<>();
    public int selectedFilter = -1;

    public SearchBarView(Context context, org.telegram.ui.ActionBar.Theme resourcesProvider) {
        super(context);
        closeButton = new ImageView(context);
        closeButton.setVisibility(GONE);
        addView(closeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.END));
    }

    public void setCloseButtonVisible(boolean visible) {
        closeButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCloseButtonOnClickListener(OnClickListener listener) {
        closeButton.setOnClickListener(listener);
    }

    public void updateColors() {
    }

    /** Shows the selected filter's name as the field's hint prefix. */
    public void updateFilters() {
        if (selectedFilter >= 0 && selectedFilter < filterItems.size()) {
            editText.setContentDescription(filterItems.get(selectedFilter).name);
        }
    }
}
