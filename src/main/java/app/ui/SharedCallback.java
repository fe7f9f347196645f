package app.ui;

import java.util.ArrayList;

import ok.GiftAuctionsSheet;

import org.telegram.ui.Components.SheetListAdapter;

/**
 * Fills a sheet's list; kind 9 is the active gift auctions sheet, whose one row is the layout
 * holding its auction rows (none until the sheet has built it).
 */
public final class SharedCallback implements SheetListAdapter.Filler {
    public final Object target;
    public final int kind;

    public SharedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void fill(ArrayList<Object> items, SheetListAdapter adapter) {
        switch (kind) {
            default:
                GiftAuctionsSheet sheet = (GiftAuctionsSheet) target;
                if (sheet.container != null) {
                    items.add(sheet.container);
                }
                break;
        }
    }
}
