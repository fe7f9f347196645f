package ok;

import app.tasks.StarsController;
import loading.ProgressLoader;

import org.telegram.tgnet.tl.TL_stars;

/**
 * Told how buying a resale gift ended (kind 1): the loader stops, and after a purchase the sheet's
 * list loads again without the bought copy.
 */
public final class OutlineProvider implements StarsController.PurchaseCallback {
    public final GiftResaleSheet sheet;
    public final ProgressLoader loader;
    public final TL_stars.TL_starGiftUnique gift;
    public final int kind;

    public OutlineProvider(GiftResaleSheet sheet, ProgressLoader loader, TL_stars.TL_starGiftUnique gift, int kind) {
        this.sheet = sheet;
        this.loader = loader;
        this.gift = gift;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success, String error) {
        loader.stop();
        if (success) {
            sheet.gifts.remove(gift);
            sheet.load();
        }
    }
}
