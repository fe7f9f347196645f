package ok;

import android.content.Context;

import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.SheetListAdapter;

/**
 * The option list of a filter popup; kind tells which popup it serves (4 first, 5 second, 6 third).
 */
public final class FilterListView extends GiftGridView {
    public final int kind;

    public FilterListView(Context context, int currentAccount, int classGuid, boolean dialog, SheetListAdapter.Filler filler, GiftGridView.OnItemClick onItemClick, GiftGridView.OnItemLongClick onItemLongClick, Theme resourcesProvider, int kind) {
        super(context, currentAccount, classGuid, dialog, filler, onItemClick, onItemLongClick, resourcesProvider);
        this.kind = kind;
    }
}
