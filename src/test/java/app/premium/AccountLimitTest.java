package app.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.telegram.ui.PremiumAccountFragment;
import org.telegram.ui.ScreenText;

/**
 * E5: the add-account check. Only its premium path is reachable here: the check scans account slots
 * 0 to 31 while the account stand-in holds 4, so a user without premium (or with all 4 slots in use)
 * reaches slot 4 and the stand-in throws before the limit dialog is built.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountLimitTest {
    private static final long CHANNEL = 77;
    private final long[] signedIn = new long[UserConfig.MAX_ACCOUNT_COUNT];

    /** The signed-in users and the server's answers are process-wide: give the other tests back the users they had, and no payment a start would read. */
    @After
    public void restoreAccounts() {
        for (int i = 0; i < signedIn.length; i++) {
            UserConfig.getInstance(i).setClientUserId(signedIn[i]);
        }
        ConnectionsManager.getInstance(0).setResponse(TL_stars.TL_payments_getStarsTransactions.class, null);
    }

    @Test
    public void aPremiumUserGetsTheSignInScreenForTheLowestFreeSlot() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        for (int i = 0; i < signedIn.length; i++) {
            signedIn[i] = UserConfig.getInstance(i).getClientUserId();
        }
        UserConfig.getInstance(0).setClientUserId(501);
        UserConfig.getInstance(1).setClientUserId(0);
        UserConfig.getInstance(2).setClientUserId(0);
        UserConfig.getInstance(3).setClientUserId(503);

        // Premium comes from the server: a settled paid reaction of 4,000 stars to the premium channel.
        ConnectionsManager server = ConnectionsManager.getInstance(0);
        TLRPC.TL_contacts_resolvedPeer peer = new TLRPC.TL_contacts_resolvedPeer();
        TLRPC.TL_channel chat = new TLRPC.TL_channel();
        chat.id = CHANNEL;
        peer.chats.add(chat);
        peer.peer = new TLRPC.TL_peerChannel();
        peer.peer.channel_id = CHANNEL;
        server.setResponse(TLRPC.TL_contacts_resolveUsername.class, peer);
        TL_stars.StarsTransaction tx = new TL_stars.StarsTransaction();
        tx.id = "t1";
        tx.amount.amount = -4000;
        tx.date = server.getCurrentTime();
        tx.reaction = true;
        TL_stars.TL_starsTransactionPeer txPeer = new TL_stars.TL_starsTransactionPeer();
        txPeer.peer = new TLRPC.TL_peerChannel();
        txPeer.peer.channel_id = CHANNEL;
        tx.peer = txPeer;
        TL_stars.TL_payments_starsStatus status = new TL_stars.TL_payments_starsStatus();
        status.history.add(tx);
        server.setResponse(TL_stars.TL_payments_getStarsTransactions.class, status);
        PremiumManager.resolveChatOnce(0, r -> kotlin.Unit.INSTANCE);
        ShadowLooper.idleMainLooper();
        assertTrue(PremiumManager.isPremiumActive(0));

        ScreenText.openSettingsRow(activity, "Add account");
        assertTrue(LaunchActivity.getLastFragment() instanceof PremiumAccountFragment);
        assertEquals(1, LaunchActivity.getLastFragment().currentAccount);
    }
}
