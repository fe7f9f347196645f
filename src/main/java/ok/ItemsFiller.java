/*
 * Produces the rows of a filter popup's option list each time the list adapter asks for them. It
 * lowercases and trims the current query, then keeps each option whose name contains it. Each row
 * is marked with a check when the option's name is among the filter's selected names, and the
 * option is stored as the row's tag so that a click handler can read it back.
 */
package ok;

import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.tgnet.tl.TL_stars;
import org.telegram.ui.ActionBar.Theme2;
import org.telegram.ui.Components.SheetListAdapter;

/**
 * Fills a filter popup's list: one row per option whose name contains the typed query, a check mark
 * on the selected ones. kind is the filter (0 first, 1 second, 2 third).
 */
public final class ItemsFiller implements SheetListAdapter.Filler {
    /**
     * The query is held in a one-element array that is read afresh on every fill, so text typed
     * later takes effect on the next fill.
     */
    public final String[] query;
    public final FilterAdapter adapter;
    public final ArrayList options;
    public final int kind;

    public ItemsFiller(String[] query, FilterAdapter adapter, ArrayList options, int kind) {
        this.query = query;
        this.adapter = adapter;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public void fill(ArrayList<Object> items, SheetListAdapter listAdapter) {
        // A null or blank query shows every option. Otherwise matching ignores case and
        // surrounding spaces, so "  Red " matches "Dark Red".
        String typed = query[0] == null ? "" : query[0].trim().toLowerCase(Locale.ROOT);
        for (Object item : options) {
            TL_stars.StarGiftAttribute option = (TL_stars.StarGiftAttribute) item;
            // A null name is treated as empty, so such an option only shows when the query is
            // empty.
            String name = option.name == null ? "" : option.name;
            if (!typed.isEmpty() && !name.toLowerCase(Locale.ROOT).contains(typed)) {
                continue;
            }
            boolean selected = adapter.filters.selected(kind).contains(name);
            TextView row = new TextView(adapter.sheet.getContext());
            row.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            row.setTextColor(Theme2.getColor(null, Theme2.keyText, false));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(AndroidUtilities.dp(16), 0, AndroidUtilities.dp(16), 0);
            row.setMinHeight(AndroidUtilities.dp(44));
            row.setText(selected ? "\u2713 " + name : name);
            // ItemClickHandler reads this tag to toggle the option's name in the selected set.
            row.setTag(option);
            items.add(row);
        }
    }
}
