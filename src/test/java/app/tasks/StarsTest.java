/*
 * Checks the stars flows against account 0's ConnectionsManager, where setResponse fixes the reply
 * for each request class and sentRequests records what was sent. Top-up sheets list the options
 * from the reply and stay open when the purchase is refused. The gift sheet pays by requesting a
 * payment form and then sending that form. A message to a chat that charges stars is held back
 * behind a purchase sheet until the balance covers the price. The tests idle the main looper after
 * each tap so replies and sheet changes take effect before the assertions.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.Vector;
import org.telegram.tgnet.tl.TL_stars;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

@RunWith(RobolectricTestRunner.class)
public class StarsTest {
    private final LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    /**
     * Account 0's connection; each test queues its replies here before tapping anything.
     */
    private final ConnectionsManager server = ConnectionsManager.getInstance(0);

    /**
     * Option lists come back as a Vector, so a single option is wrapped in one.
     */
    private static Vector vectorOf(TLObject object) {
        Vector vector = new Vector();
        vector.objects.add(object);
        return vector;
    }

    @Test
    public void aTopUpWithoutTheStoreIsRefused() {
        TL_stars.TL_starsTopupOption option = new TL_stars.TL_starsTopupOption();
        option.stars = 100;
        server.setResponse(TL_stars.TL_payments_getStarsTopupOptions.class, vectorOf(option));
        ScreenText.click(activity.actionBarLayout, "Settings");
        assertTrue(ScreenText.click(activity.actionBarLayout, "Buy stars"));
        // Lets the options request answer and the sheet appear before the latest dialog is read.
        ShadowLooper.idleMainLooper();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(ScreenText.click(sheet, "100 stars"));
        ShadowLooper.idleMainLooper();
        // After the tap the sheet still lists 100 stars, so the refused top-up leaves it open.
        assertTrue(ScreenText.of(sheet).contains("100 stars"));
    }

    @Test
    public void thePurchaseSheetOffersTopUpsTheStoreRefuses() {
        TL_stars.TL_starsTopupOption option = new TL_stars.TL_starsTopupOption();
        option.stars = 300;
        server.setResponse(TL_stars.TL_payments_getStarsTopupOptions.class, vectorOf(option));
        ScreenText.openSettingsRow(activity, "Stars for a purchase");
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof DialogBuilderHelper);
        assertTrue(ScreenText.of(sheet.getWindow().getDecorView()).contains("250 \u2B50"));
        assertTrue(ScreenText.click(sheet.getWindow().getDecorView(), "300 stars"));
        ShadowLooper.idleMainLooper();
        assertTrue(sheet.isShowing());
        // With no billing store available, the tap ends in a BILLING_UNAVAILABLE toast while the
        // sheet stays showing.
        assertEquals("BILLING_UNAVAILABLE", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void starsAreGiftedOnceThePaymentGoesThrough() {
        ScreenText.addUserChat(7, "Ann");
        TL_stars.TL_starsGiftOption option = new TL_stars.TL_starsGiftOption();
        option.stars = 50;
        server.setResponse(TL_stars.TL_payments_getStarsGiftOptions.class, vectorOf(option));
        TLRPC.TL_payments_paymentFormStarGift form = new TLRPC.TL_payments_paymentFormStarGift();
        form.form_id = 5;
        server.setResponse(TLRPC.TL_payments_getPaymentForm.class, form);
        // Left without a reply for now, so the first attempt can be checked for what it sent.
        server.setResponse(TL_stars.TL_payments_sendStarsForm.class, null);

        ScreenText.openChatEntry(activity, "Ann", "Gift stars");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        StarsGiftSheet gifts = ScreenText.find(sheet, StarsGiftSheet.class, null);

        // Unanswered, the stars payment is refused and the sheet stays.
        assertTrue(ScreenText.click(sheet, "50 stars"));
        ShadowLooper.idleMainLooper();
        // The tap sends getPaymentForm and then sendStarsForm, so those are the last two requests
        // in that order. The invoice asks for the 50 stars tapped, and sendStarsForm carries form
        // 5 from the form reply.
        TLRPC.TL_payments_getPaymentForm asked = (TLRPC.TL_payments_getPaymentForm) server.sentRequests.get(server.sentRequests.size() - 2);
        assertEquals(50, ((TLRPC.TL_inputStorePaymentStarsGift) ((TLRPC.TL_inputInvoiceStars) asked.invoice).purpose).stars);
        assertEquals(5, ((TL_stars.TL_payments_sendStarsForm) server.sentRequests.get(server.sentRequests.size() - 1)).form_id);
        assertEquals(View.VISIBLE, gifts.getVisibility());

        // With an Updates reply the payment goes through, and the gift sheet is hidden.
        server.setResponse(TL_stars.TL_payments_sendStarsForm.class, new TLRPC.Updates());
        assertTrue(ScreenText.click(sheet, "50 stars"));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, gifts.getVisibility());
    }

    @Test
    public void aMessageToAChatThatChargesStarsWaitsUntilTheStarsSuffice() {
        TLRPC.User user = ScreenText.addUserChat(8, "Paid Pat");
        // The chat charges 30 stars per message while the balance starts at 0.
        user.send_paid_messages_stars = 30;
        sendMessage("Paid Pat", "hi");
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        // Instead of sending, the app opens a purchase sheet with source 13 that names the chat,
        // and no sendMessage request has gone out.
        assertEquals(13, ((DialogBuilderHelper) sheet).purchaseSource);
        assertTrue(ScreenText.of(sheet.getWindow().getDecorView()).contains("Paid Pat"));
        assertTrue(server.sentRequests.stream().noneMatch(r -> r instanceof TLRPC.TL_messages_sendMessage));

        // A balance of exactly 30 matches the price. The finally block sets it back to 0 because
        // StarsController is shared across tests.
        StarsController.getInstance(0, false).getBalance().amount = 30;
        try {
            sendMessage("Paid Pat", "hi");
        } finally {
            StarsController.getInstance(0, false).getBalance().amount = 0;
        }
        // Once the stars cover the price, the message is sent and is the last request.
        assertEquals("hi", ((TLRPC.TL_messages_sendMessage) server.sentRequests.get(server.sentRequests.size() - 1)).message);
    }

    /**
     * Opens the chat's Send message prompt, types the text, presses the positive button and idles,
     * so the send or the purchase sheet has happened before returning.
     */
    private void sendMessage(String chat, String text) {
        ScreenText.openChatEntry(activity, chat, "Send message");
        android.app.AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ScreenText.find(prompt.getWindow().getDecorView(), android.widget.EditText.class, null).setText(text);
        prompt.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }
}
