package ok;

import android.view.View;

import java.util.HashSet;

import org.telegram.tgnet.tl.TL_stars;
import org.telegram.ui.Components.OptionsPopup;

/**
 * A click on an option of a filter popup: the option is selected or unselected, the filters are
 * applied and the popup closes. kind is the filter (0 first, 1 second, 2 third).
 */
public final class ItemClickHandler implements GiftGridView.OnItemClick {
    public final FilterAdapter adapter;
    public final OptionsPopup popup;
    public final int kind;

    public ItemClickHandler(FilterAdapter adapter, OptionsPopup popup, int kind) {
        this.adapter = adapter;
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onItemClick(GiftGridView grid, View view, int position) {
        if (!(view.getTag() instanceof TL_stars.StarGiftAttribute)) {
            return;
        }
        String name = ((TL_stars.StarGiftAttribute) view.getTag()).name;
        HashSet<String> selected = adapter.filters.selected(kind);
        if (!selected.remove(name)) {
            selected.add(name);
        }
        adapter.filters.apply();
        popup.dismiss();
    }
}
