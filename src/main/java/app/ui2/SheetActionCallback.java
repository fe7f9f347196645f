/*
 * Builds one bordered, centred TextView per pinned gift of the collection into the item list the
 * adapter hands in, marking the gift whose key equals the sheet's savedGiftId. The first fill
 * through a given adapter subscribes that adapter's update to the collection's listeners, so later
 * changes to the collection cause a refill.
 */
package app.ui2;

import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;

import app.tasks.SavedGiftsCollectionState;
import ok.UnpinGiftSheet;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.tgnet.tl.TL_stars;
import org.telegram.ui.ActionBar.Theme2;
import org.telegram.ui.Components.SheetListAdapter;

/**
 * Fills a sheet's grid from a gift collection; kind 2 is the unpin sheet: one cell per pinned gift,
 * the one chosen to unpin marked. The grid is filled again whenever the collection changes.
 */
public final class SheetActionCallback implements SheetListAdapter.Filler {
    public final int kind;
    public final Object target;
    public final SavedGiftsCollectionState state;
    /**
     * The adapter last subscribed to the collection, compared by reference in fill.
     */
    private SheetListAdapter listening;

    public SheetActionCallback(int kind, Object target, SavedGiftsCollectionState state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public void fill(ArrayList<Object> items, SheetListAdapter adapter) {
        // Only a different adapter adds a listener, so refilling through the same adapter does not
        // stack subscriptions; switching adapters leaves the earlier listener in the list.
        if (listening != adapter) {
            listening = adapter;
            state.listeners.add(adapter::update);
        }
        // With only a default branch, every kind, not just 2, casts target to UnpinGiftSheet and
        // builds these cells.
        switch (kind) {
            default:
                UnpinGiftSheet sheet = (UnpinGiftSheet) target;
                for (TL_stars.SavedStarGift gift : state.pinned()) {
                    TextView cell = new TextView(sheet.getContext());
                    cell.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    cell.setGravity(Gravity.CENTER);
                    cell.setTextColor(Theme2.getColor(null, Theme2.keyText, false));
                    cell.setText("#" + SavedGiftsCollectionState.key(gift));
                    cell.setMinHeight(AndroidUtilities.dp(48));
                    // The chosen cell gets a 2dp accent stroke and every other cell a 1dp
                    // secondary-text stroke.
                    boolean chosen = SavedGiftsCollectionState.key(gift) == sheet.savedGiftId;
                    GradientDrawable background = new GradientDrawable();
                    background.setCornerRadius(AndroidUtilities.dp(10));
                    background.setStroke(AndroidUtilities.dp(chosen ? 2 : 1), Theme2.getColor(null, chosen ? Theme2.keyAccent : Theme2.keySecondaryText, false));
                    cell.setBackground(background);
                    // The gift object travels with the cell view as its tag.
                    cell.setTag(gift);
                    items.add(cell);
                }
                break;
        }
    }
}
