/*
 * Drives the premium screen and PremiumManager under Robolectric, with scripted answers on
 * ConnectionsManager instance 0. serverWithChannel makes the username lookup resolve to channel
 * 77, serverWithPinnedPost adds a search answer holding post 5, and reaction builds a star
 * transaction paying a reaction to channel 77. The tests then inspect what the app sent through
 * last. Premium is bought as a paid reaction on that post, and its expiry is rebuilt from the
 * transaction history, where settled reactions to channel 77 stack and others are ignored.
 */
package app.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_stars;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    /**
     * The channel that the resolve answer and every transaction from reaction() point at; one test
     * changes a copy to channel 5 so it counts as another chat.
     */
    private static final long CHANNEL = 77;
    /**
     * A year in seconds, 365 × 86,400 = 31,536,000; the 4,000-star plan is expected to extend
     * premium by exactly this.
     */
    private static final long YEAR = 365L * 86400;

    /**
     * Scripts resolveUsername to answer with channel 77, both in the chats list and as the
     * resolved peer, and returns instance 0.
     */
    private static ConnectionsManager serverWithChannel() {
        ConnectionsManager server = ConnectionsManager.getInstance(0);
        TLRPC.TL_contacts_resolvedPeer peer = new TLRPC.TL_contacts_resolvedPeer();
        TLRPC.TL_channel chat = new TLRPC.TL_channel();
        chat.id = CHANNEL;
        chat.title = "Premium";
        peer.chats.add(chat);
        peer.peer = new TLRPC.TL_peerChannel();
        peer.peer.channel_id = CHANNEL;
        server.setResponse(TLRPC.TL_contacts_resolveUsername.class, peer);
        return server;
    }

    /** The premium channel resolves and its pinned post (id 5) is the one premium is paid for. */
    private static ConnectionsManager serverWithPinnedPost() {
        ConnectionsManager server = serverWithChannel();
        TLRPC.TL_messages_messages pinned = new TLRPC.TL_messages_messages();
        TLRPC.TL_message post = new TLRPC.TL_message();
        post.id = 5;
        pinned.messages.add(post);
        // Every messages.search request gets this answer, so post 5 is found, and the buy test
        // checks paid.msg_id against it.
        server.setResponse(TLRPC.TL_messages_search.class, pinned);
        return server;
    }

    /** The server's answers are process-wide: a later start must not read these tests' payments. */
    @After
    public void clearServer() {
        ConnectionsManager.getInstance(0).setResponse(TL_stars.TL_payments_getStarsTransactions.class, null);
    }

    /**
     * The amount is stored negated as an outgoing payment; for example, stars 4000 gives amount
     * -4000. The reaction flag is set and the peer is channel 77.
     */
    private static TL_stars.StarsTransaction reaction(String id, long stars, int date) {
        TL_stars.StarsTransaction tx = new TL_stars.StarsTransaction();
        tx.id = id;
        tx.amount.amount = -stars;
        tx.date = date;
        tx.reaction = true;
        TL_stars.TL_starsTransactionPeer peer = new TL_stars.TL_starsTransactionPeer();
        peer.peer = new TLRPC.TL_peerChannel();
        peer.peer.channel_id = CHANNEL;
        tx.peer = peer;
        return tx;
    }

    /**
     * Walks the request log from the end and returns the newest request of the given type, or null
     * if none was sent. Tests use it because other requests can follow the one they check.
     */
    private static <T> T last(List<TLObject> sent, Class<T> type) {
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (type.isInstance(sent.get(i))) {
                return type.cast(sent.get(i));
            }
        }
        return null;
    }

    /** E1 + E2: the screen shows the plans; buying pays the stars as a paid reaction and premium becomes active. */
    @Test
    public void buyingAPlanPaysAReactionAndActivatesPremium() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ConnectionsManager server = serverWithPinnedPost();
        server.setResponse(TLRPC.TL_messages_sendPaidReaction.class, new TLRPC.TL_updates());
        // Server time in seconds, used as the payment date, so the expected expiry is now + YEAR.
        int now = server.getCurrentTime();
        TL_stars.TL_payments_starsStatus status = new TL_stars.TL_payments_starsStatus();
        // The history already lists the 4,000-star payment, so the later read-back finds it.
        status.history.add(reaction("t1", 4000, now));
        server.setResponse(TL_stars.TL_payments_getStarsTransactions.class, status);

        ScreenText.openSettingsRow(activity, "Premium");
        PremiumStarsFragment screen = (PremiumStarsFragment) LaunchActivity.getLastFragment();
        List<String> texts = ScreenText.of(screen.getFragmentView());
        assertTrue(texts.contains("Premium is not active"));
        // Premium is still off here, even though the transaction answer is already scripted.
        assertFalse(PremiumManager.isPremiumActive(0));

        // The default plan is the 4,000-star one; clicking sends the paid reaction, and the looper
        // run delivers its reply.
        assertTrue(ScreenText.click(screen.getFragmentView(), "Get premium for 4,000 stars"));
        ShadowLooper.idleMainLooper();
        TLRPC.TL_messages_sendPaidReaction paid = last(server.sentRequests, TLRPC.TL_messages_sendPaidReaction.class);
        // The reaction goes to post 5, the one found by the search, with the full star count.
        assertEquals(5, paid.msg_id);
        assertEquals(4000, paid.count);
        // Premium must be active as soon as the reply arrives, before the history is read back.
        assertTrue(PremiumManager.isPremiumActive(0));
        assertTrue(ScreenText.of(screen.getFragmentView()).stream().anyMatch(t -> t.startsWith("Premium is active until")));

        // Three seconds later the expiry is read back from the star transactions: 12 months from the payment.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(last(server.sentRequests, TL_stars.TL_payments_getStarsTransactions.class) != null);
        // until_0 holds account 0's expiry in seconds: the payment date plus YEAR.
        assertEquals(now + YEAR, PremiumManager.getPremiumPrefs().getLong("until_0", 0));
    }

    /** E2 error path: a refused paid reaction shows the server's error and premium stays off. */
    @Test
    public void aRefusedPaymentShowsTheErrorAndLeavesPremiumOff() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ConnectionsManager server = serverWithPinnedPost();
        ScreenText.openSettingsRow(activity, "Premium");
        PremiumStarsFragment screen = (PremiumStarsFragment) LaunchActivity.getLastFragment();

        // Picking the 1-month plan changes the buy button to 400 stars.
        assertTrue(ScreenText.click(screen.getFragmentView(), "1 months"));
        assertTrue(ScreenText.click(screen.getFragmentView(), "Get premium for 400 stars"));
        ShadowLooper.idleMainLooper();
        assertEquals(400, last(server.sentRequests, TLRPC.TL_messages_sendPaidReaction.class).count);
        // No paid-reaction answer is scripted in this test, so the request fails and the toast
        // shows the error NO_RESPONSE.
        assertEquals("Payment failed: NO_RESPONSE", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(PremiumManager.isPremiumActive(0));
        assertTrue(ScreenText.of(screen.getFragmentView()).contains("Premium is not active"));
    }

    /** E2 rule: settled reactions stack on each other; refunded ones and ones to other chats do not count. */
    @Test
    public void expiryStacksSettledReactionsOnly() {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        ConnectionsManager server = serverWithChannel();
        // A fixed date makes the expected expiry exact: two 400-star reactions add 30 days each,
        // giving 1,000,000 + 2 × 30 × 86,400 = 6,184,000.
        int start = 1_000_000;
        TL_stars.TL_payments_starsStatus status = new TL_stars.TL_payments_starsStatus();
        status.history.add(reaction("a", 400, start));
        // This reaction is a day later but still stacks: the expected result is start plus 60
        // days, not its own date plus 30.
        status.history.add(reaction("b", 400, start + 86400));
        TL_stars.StarsTransaction refunded = reaction("c", 4000, start);
        // Excluded although it is 4,000 stars, which would otherwise add a year.
        refunded.refund = true;
        status.history.add(refunded);
        TL_stars.StarsTransaction elsewhere = reaction("d", 4000, start);
        ((TL_stars.TL_starsTransactionPeer) elsewhere.peer).peer.channel_id = 5;
        // This reaction went to channel 5, not 77, so it is also excluded.
        status.history.add(elsewhere);
        server.setResponse(TL_stars.TL_payments_getStarsTransactions.class, status);

        // A one-element array lets the lambda store the value passed to the callback, which must
        // return Kotlin's Unit.
        Object[] reported = new Object[1];
        PremiumManager.resolveChatOnce(0, r -> { reported[0] = r; return kotlin.Unit.INSTANCE; });
        ShadowLooper.idleMainLooper();
        assertEquals(start + 2 * 30L * 86400, PremiumManager.getPremiumPrefs().getLong("until_0", 0));
        // The callback receives the same expiry as the stored one.
        assertEquals(start + 2 * 30L * 86400, reported[0]);
    }

    /** E1: a start reads the premium of each signed-in account, so a payment the server lists shows as active. */
    @Test
    public void aStartShowsThePremiumTheServerLists() {
        ConnectionsManager server = serverWithChannel();
        TL_stars.TL_payments_starsStatus status = new TL_stars.TL_payments_starsStatus();
        status.history.add(reaction("s1", 4000, server.getCurrentTime()));
        server.setResponse(TL_stars.TL_payments_getStarsTransactions.class, status);
        // Signs user 78 into account 0 before the start. The id is reset to 0 before the assert,
        // so a failing assert does not leave the account signed in.
        UserConfig.getInstance(0).setClientUserId(78);
        ScreenText.openSettingsRow(Robolectric.buildActivity(LaunchActivity.class).setup().get(), "Premium");
        List<String> texts = ScreenText.of(LaunchActivity.getLastFragment().getFragmentView());
        UserConfig.getInstance(0).setClientUserId(0);
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("Premium is active until")));
    }

    /** E3: the stars options sheet closes, then the stars top-up opens and loads its options. */
    @Test
    public void starsOptionsOpenTheTopUp() {
        ScreenText.openSettingsRow(Robolectric.buildActivity(LaunchActivity.class).setup().get(), "Premium");
        PremiumStarsFragment screen = (PremiumStarsFragment) LaunchActivity.getLastFragment();
        // Stars options opens a dialog; Buy stars inside it must close the dialog and send a
        // request for the top-up options as the last request.
        assertTrue(ScreenText.click(screen.getFragmentView(), "Stars options"));
        android.app.Dialog options = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(ScreenText.click(options.getWindow().getDecorView(), "Buy stars"));
        assertFalse(options.isShowing());
        List<org.telegram.tgnet.TLObject> sent = ConnectionsManager.getInstance(0).sentRequests;
        assertTrue(sent.get(sent.size() - 1) instanceof TL_stars.TL_payments_getStarsTopupOptions);
    }

    /** E3: the buy button shimmers; feature cards show the free and premium values and a tap opens the feature's sheet. */
    @Test
    public void aFeatureCardOpensItsSheet() {
        ScreenText.openSettingsRow(Robolectric.buildActivity(LaunchActivity.class).setup().get(), "Premium");
        PremiumStarsFragment screen = (PremiumStarsFragment) LaunchActivity.getLastFragment();
        // The buy label must be drawn by a ShimmerTextView, not just be present as text somewhere.
        assertTrue(ScreenText.find(screen.getFragmentView(), ShimmerTextView.class, "Get premium for 4,000 stars") != null);
        // The Accounts card shows 10 for free and 32 for premium.
        assertTrue(ScreenText.of(screen.getFragmentView()).containsAll(List.of("Accounts", "Free", "10", "Premium", "32")));
        assertTrue(ScreenText.click(screen.getFragmentView(), "Keyword alerts"));
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The Keyword alerts sheet shows its description and the limits 2 and 300.
        assertTrue(ScreenText.of(sheet.getWindow().getDecorView()).containsAll(List.of("Keywords watched in new messages", "2", "300")));
    }
}
