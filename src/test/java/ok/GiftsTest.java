/*
 * Exercises the gift sheets reached from Settings under Robolectric: resale search with attribute
 * filters and purchase, pinning saved gifts, and the active auctions list. Each test registers
 * canned answers on the ConnectionsManager test double, opens a sheet and drives it by its visible
 * text. It then inspects the newest recorded requests through lastResaleRequest and last.
 * openSetting registers the same two saved copies of gift 77 on every call, msg 1 pinned and msg 2
 * not, before opening its row.
 */
package ok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_stars;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

@RunWith(RobolectricTestRunner.class)
public class GiftsTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets a freshly built
     * activity.
     */
    private final LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    private final ConnectionsManager server = ConnectionsManager.getInstance(0);

    /**
     * Builds a unique copy of gift 77 that shows as "Cap #num". Its slug is derived from the
     * number, so num 5 gives cap-5.
     */
    private static TL_stars.TL_starGiftUnique unique(int num) {
        TL_stars.TL_starGiftUnique gift = new TL_stars.TL_starGiftUnique();
        gift.gift_id = 77;
        gift.title = "Cap";
        gift.num = num;
        gift.slug = "cap-" + num;
        return gift;
    }

    /**
     * A saved gift reuses its message id as the copy's number, so saved(2, false) holds Cap #2.
     */
    private static TL_stars.SavedStarGift saved(int msgId, boolean pinned) {
        TL_stars.SavedStarGift gift = new TL_stars.SavedStarGift();
        gift.msg_id = msgId;
        gift.gift = unique(msgId);
        gift.pinned_to_top = pinned;
        return gift;
    }

    private void openSetting(String label) {
        TL_stars.TL_payments_savedStarGifts own = new TL_stars.TL_payments_savedStarGifts();
        own.gifts.addAll(List.of(saved(1, true), saved(2, false)));
        server.setResponse(TL_stars.TL_payments_getSavedStarGifts.class, own);
        // The Settings tab is tapped without checking the result. The row tap that follows must
        // succeed.
        ScreenText.click(activity.actionBarLayout, "Settings");
        assertTrue(ScreenText.click(activity.actionBarLayout, label));
        ShadowLooper.idleMainLooper();
    }

    private static TL_stars.StarGiftAttribute attribute(TL_stars.StarGiftAttribute attribute, String name) {
        attribute.name = name;
        return attribute;
    }

    /**
     * Searches sentRequests from the newest entry backwards and returns the first resale query it
     * finds.
     */
    private TL_stars.TL_payments_getResaleStarGifts lastResaleRequest() {
        for (int i = server.sentRequests.size() - 1; ; i--) {
            if (server.sentRequests.get(i) instanceof TL_stars.TL_payments_getResaleStarGifts) {
                return (TL_stars.TL_payments_getResaleStarGifts) server.sentRequests.get(i);
            }
        }
    }

    private TLObject last() {
        return server.sentRequests.get(server.sentRequests.size() - 1);
    }

    @Test
    public void resaleSearchesWithTwoFiltersClearsThemAndBuys() {
        TL_stars.TL_payments_resaleStarGifts resale = new TL_stars.TL_payments_resaleStarGifts();
        resale.gifts.addAll(List.of(unique(5), unique(6)));
        // Two model values and one backdrop value are offered as filters. Picking Red and Night
        // below sends a query with two attributes.
        resale.attributes.addAll(List.of(attribute(new TL_stars.TL_starGiftAttributeModel(), "Red"),
                attribute(new TL_stars.TL_starGiftAttributeModel(), "Blue"), attribute(new TL_stars.TL_starGiftAttributeBackdrop(), "Night")));
        server.setResponse(TL_stars.TL_payments_getResaleStarGifts.class, resale);
        openSetting("Gift resale");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first query is for gift 77, the gift behind both saved copies.
        assertEquals(77, lastResaleRequest().gift_id);
        assertTrue(ScreenText.of(sheet).contains("Cap #5"));

        assertTrue(ScreenText.click(sheet, "Resale filters"));
        assertTrue(ScreenText.click(activity.actionBarLayout, "Red"));
        assertTrue(ScreenText.click(activity.actionBarLayout, "Night"));
        ShadowLooper.idleMainLooper();
        assertEquals(2, lastResaleRequest().attributes.size());
        assertTrue(ScreenText.click(activity.actionBarLayout, "Clear filters"));
        ShadowLooper.idleMainLooper();
        assertEquals(0, lastResaleRequest().attributes.size());
        // Cancel puts back the selection the screen opened with (none).
        assertTrue(ScreenText.click(activity.actionBarLayout, "Blue"));
        assertTrue(ScreenText.click(activity.actionBarLayout, "Cancel"));
        ShadowLooper.idleMainLooper();
        assertEquals(0, lastResaleRequest().attributes.size());

        // Without a registered answer the payment is refused: the copy stays listed.
        TLRPC.TL_payments_paymentFormStarGift form = new TLRPC.TL_payments_paymentFormStarGift();
        form.form_id = 31;
        // The form fetch returns form 31, and the send request must carry that id.
        server.setResponse(TLRPC.TL_payments_getPaymentForm.class, form);
        server.setResponse(TL_stars.TL_payments_sendStarsForm.class, null);
        assertTrue(ScreenText.click(sheet, "Cap #5"));
        ShadowLooper.idleMainLooper();
        assertEquals(31, ((TL_stars.TL_payments_sendStarsForm) last()).form_id);
        assertTrue(ScreenText.of(sheet).contains("Cap #5"));

        server.setResponse(TL_stars.TL_payments_sendStarsForm.class, new TLRPC.Updates());
        // Removing copy 5 from the canned list means that, after a successful purchase, the
        // refreshed listing shows only Cap #6.
        resale.gifts.remove(0);
        assertTrue(ScreenText.click(sheet, "Cap #5"));
        ShadowLooper.idleMainLooper();
        // A successful payment is followed by a new resale query, which is the newest request.
        assertTrue(last() instanceof TL_stars.TL_payments_getResaleStarGifts);
        assertEquals(List.of("Cap #6"), ScreenText.of(sheet).stream().filter(t -> t.startsWith("Cap")).toList());
    }

    @Test
    public void pinningAGiftUnpinsTheChosenOne() {
        openSetting("Pin gift");
        Dialog sheet = ShadowDialog.getLatestDialog();
        GiftGridView grid = ScreenText.find(sheet.getWindow().getDecorView(), GiftGridView.class, null);
        // Tapping the first cell picks the pinned copy, msg 1. Confirming with Unpin must send a
        // toggle whose list holds only msg 2 and must close the sheet.
        grid.getChildAt(0).performClick();
        server.setResponse(TL_stars.TL_payments_toggleStarGiftsPinnedToTop.class, new TLRPC.Updates());
        assertTrue(ScreenText.click(sheet.getWindow().getDecorView(), "Unpin"));
        ShadowLooper.idleMainLooper();
        TL_stars.TL_payments_toggleStarGiftsPinnedToTop sent = (TL_stars.TL_payments_toggleStarGiftsPinnedToTop) last();
        assertEquals(1, sent.stargift.size());
        assertEquals(2, sent.stargift.get(0).msg_id);
        assertTrue(!sheet.isShowing());
    }

    @Test
    public void auctionsSheetLoadsTheActiveAuctionsAndOpensOne() {
        TL_stars.TL_starGiftActiveAuctionState active = new TL_stars.TL_starGiftActiveAuctionState();
        active.gift_id = 12;
        active.state = new TL_stars.TL_starGiftAuctionState();
        // The next round is set one hour after server time, so the row shows its timer and an
        // enabled button.
        active.state.next_round_at = server.getCurrentTime() + 3600;
        TL_stars.TL_payments_starGiftActiveAuctions answer = new TL_stars.TL_payments_starGiftActiveAuctions();
        answer.auctions.add(active);
        server.setResponse(TL_stars.TL_payments_getStarGiftActiveAuctions.class, answer);
        ScreenText.openSettingsRow(activity, "Gift auctions");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof GiftAuctionsSheet);
        AuctionRowView row = ScreenText.find(sheet.getWindow().getDecorView(), AuctionRowView.class, null);
        assertEquals("#12", row.titleView.getText().toString());
        assertEquals(View.VISIBLE, row.timerView.getVisibility());
        assertTrue(row.actionButton.isEnabled());
        assertTrue(row.actionButton.performClick());
        // The button opens auction 12 in AuctionsController.
        assertEquals(12, org.telegram.messenger.AuctionsController.getInstance(0).openedAuction.giftId);
        // Opening closes the sheet, which stops listening.
        assertTrue(!sheet.isShowing());
        assertTrue(org.telegram.messenger.AuctionsController.getInstance(0).listeners.isEmpty());
    }
}
