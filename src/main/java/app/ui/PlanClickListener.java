package app.ui;

import android.content.Context;
import android.view.View;

import ok.GiftAuctionsSheet;

import org.telegram.messenger.AuctionsController;
import org.telegram.messenger.GiftAuction;

/**
 * Click on a row's button; kind 3 is a row of the active gift auctions sheet: the sheet closes and
 * the row's auction opens.
 */
public final class PlanClickListener implements View.OnClickListener {
    public final Object target;
    public final Context context;
    public final Object item;
    public final int kind;

    public PlanClickListener(Object target, Context context, Object item, int kind) {
        this.target = target;
        this.context = context;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                GiftAuctionsSheet sheet = (GiftAuctionsSheet) target;
                sheet.dismiss();
                AuctionsController.getInstance(sheet.currentAccount).openAuction(context, (GiftAuction) item);
                break;
        }
    }
}
