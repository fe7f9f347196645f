/*
 * Checks the badge popup and user badges. The popup only opens with premium, which
 * buyPremiumByServer grants through server answers and a MediaTask pass. A badge picked in the
 * popup is written to the Firestore collection "badges" with fields e and u, read back through
 * storedBadge. Other users' stored badges are fetched in batches and applied as their emoji status
 * while u lies ahead of now. Each test gets a freshly built activity, and the @After hook closes
 * the popup, signs out, clears the responses and the fetch-scheduled flag.
 */
package app.badges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.media2.MediaTask;
import app.premium.PremiumManager;
import app.premium.PremiumStarsFragment;
import app.tasks.BackgroundTask;
import app.util.PopupHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_stars;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

import ta.h;
import ta.k_2;

/** E6 emoji-status badge popup (QueryFunction kind 20, premium-gated) and E7 custom user badges (BadgeManager over Firestore). */
@RunWith(RobolectricTestRunner.class)
public class BadgesTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with its own activity.
     */
    private final LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();

    @After
    public void closePopupAndSignOut() {
        if (PopupHelper.popupWindow != null) {
            PopupHelper.popupWindow.dismiss();
        }
        UserConfig.getInstance(0).setClientUserId(0);
        ConnectionsManager server = ConnectionsManager.getInstance(0);
        server.setResponse(TLRPC.TL_contacts_resolveUsername.class, null);
        server.setResponse(TL_stars.TL_payments_getStarsTransactions.class, null);
        server.setResponse(TLRPC.TL_account_getDefaultEmojiStatuses.class, null);
        // Clearing the recorded requests keeps counts in the next test independent.
        server.sentRequests.clear();
        // A badge fetch still waiting goes with this test's looper: let the next test schedule its own.
        BadgeManager.INSTANCE.setFetchScheduled(false);
    }

    /** Buys one month of premium the way the program learns of it: the bot channel resolves and its star reaction is listed. */
    private static void buyPremiumByServer() {
        ConnectionsManager server = ConnectionsManager.getInstance(0);
        TLRPC.TL_channel channel = new TLRPC.TL_channel();
        channel.id = 500;
        TLRPC.TL_contacts_resolvedPeer resolved = new TLRPC.TL_contacts_resolvedPeer();
        TLRPC.TL_peerChannel peer = new TLRPC.TL_peerChannel();
        peer.channel_id = 500;
        resolved.peer = peer;
        resolved.chats.add(channel);
        // Resolving the bot channel yields channel 500, which the star transaction below must name
        // as its peer.
        server.setResponse(TLRPC.TL_contacts_resolveUsername.class, resolved);
        TL_stars.StarsTransaction tx = new TL_stars.StarsTransaction();
        tx.id = "tx1";
        tx.reaction = true;
        // A reaction transaction of -400 stars to channel 500, dated now.
        tx.amount.amount = -400;
        tx.date = server.getCurrentTime();
        TL_stars.TL_starsTransactionPeer txPeer = new TL_stars.TL_starsTransactionPeer();
        TLRPC.TL_peerChannel txChannel = new TLRPC.TL_peerChannel();
        txChannel.channel_id = 500;
        txPeer.peer = txChannel;
        tx.peer = txPeer;
        TL_stars.TL_payments_starsStatus status = new TL_stars.TL_payments_starsStatus();
        status.history.add(tx);
        server.setResponse(TL_stars.TL_payments_getStarsTransactions.class, status);
        // After this task runs and the looper idles, premium is active, as the test below asserts.
        new MediaTask(0, 2).run();
        ShadowLooper.idleMainLooper();
    }

    private static Map<String, Object> storedBadge(long userId) {
        List<h> docs = FirebaseFirestore.getInstance().a("badges").c(k_2.c, List.of(String.valueOf(userId))).a().getResult().getDocuments();
        // Returns null when no document is stored for the user.
        return docs.isEmpty() ? null : docs.get(0).getData();
    }

    @Test
    public void withoutPremiumThePopupOpensThePremiumScreen() {
        UserConfig.getInstance(0).setClientUserId(100);
        ScreenText.openSettingsRow(activity, "Badge");
        // Without premium the Badge row opens PremiumStarsFragment instead of the popup.
        assertTrue(LaunchActivity.getLastFragment() instanceof PremiumStarsFragment);
        assertNull(PopupHelper.popupWindow);
    }

    @Test
    public void aPremiumUserPicksABadgeThatIsStoredUntilPremiumEnds() {
        UserConfig.getInstance(0).setClientUserId(100);
        buyPremiumByServer();
        assertTrue(PremiumManager.isPremiumActive(0));
        TLRPC.TL_account_emojiStatuses statuses = new TLRPC.TL_account_emojiStatuses();
        for (long id : new long[]{554L, 555L}) {
            TLRPC.TL_emojiStatus status = new TLRPC.TL_emojiStatus();
            status.document_id = id;
            statuses.statuses.add(status);
        }
        // The default statuses offer 554 and 555, alongside the "None" entry.
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_account_getDefaultEmojiStatuses.class, statuses);

        ScreenText.openSettingsRow(activity, "Badge");
        BadgePopupWindow popup = PopupHelper.popupWindow;
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        assertTrue(ScreenText.of(popup.picker).contains("None"));

        assertTrue(popup.picker.findViewWithTag(555L).performClick());
        ShadowLooper.idleMainLooper();
        Map<String, Object> stored = storedBadge(100);
        assertEquals(555L, stored.get("e"));
        // u holds the premium end time, so the badge lasts only as long as premium does.
        assertEquals(PremiumManager.getPremiumUntil(0), stored.get("u"));
        assertEquals(555L, BadgeManager.INSTANCE.getEmojiStatusId(0));
        // A pick closes the popup and clears PopupHelper's reference.
        assertFalse(popup.isShowing());
        assertNull(PopupHelper.popupWindow);

        // Reopened while the statuses are not answered, the badge in use is still the one highlighted, not "None".
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_account_getDefaultEmojiStatuses.class, null);
        ScreenText.openSettingsRow(activity, "Badge");
        // "None" (tag 0L) has no background, so it is not highlighted; the badge still in use
        // keeps the highlight even without an answer.
        assertNull(PopupHelper.popupWindow.picker.findViewWithTag(0L).getBackground());
    }

    @Test
    public void anotherUsersFetchedBadgeShowsAsTheirEmojiStatusUntilItExpires() {
        long now = System.currentTimeMillis() / 1000;
        // Expiry u is in seconds, one hour from now.
        FirebaseFirestore.getInstance().a("badges").d("77").b(Map.of("e", 901L, "u", now + 3600), null);
        TLRPC.User user = ScreenText.addUserChat(77, "Bob");
        // The chat list asks for the user's badge; the queued users are fetched in one batch 1.2 s later.
        ScreenText.click(activity.actionBarLayout, "[Chats]");
        // Two seconds covers the 1.2 s batch delay; the second click shows the list again with the
        // fetched badge.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ScreenText.click(activity.actionBarLayout, "[Chats]");
        assertNotNull(ScreenText.find(activity.actionBarLayout, BadgeView.class, null));
        assertTrue(user.emoji_status instanceof BadgeEmojiStatus);
        assertEquals(901L, ((BadgeEmojiStatus) user.emoji_status).document_id);
        // Applying a badge also sets this bot_verification_icon value.
        assertEquals(-73973517865547L, user.bot_verification_icon);

        // An expired badge is taken away again on the next fetch.
        FirebaseFirestore.getInstance().a("badges").d("77").b(Map.of("e", 901L, "u", now - 1), null);
        // Clearing the timestamps makes applyUserBadge queue user 77 again instead of skipping a
        // recent fetch.
        BadgeManager.INSTANCE.getFetchTimestamps().clear();
        BadgeManager.INSTANCE.applyUserBadge(user);
        // Running this task and idling performs the queued fetch; the next apply then finds the
        // badge expired.
        new BackgroundTask(21).run();
        ShadowLooper.idleMainLooper();
        BadgeManager.INSTANCE.applyUserBadge(user);
        assertNull(user.emoji_status);
        // An expired badge clears both the emoji status and the icon.
        assertEquals(0L, user.bot_verification_icon);
    }
}
