package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {
    /** E4: a maintenance note read from the pinned posts shows as a banner at the start; its button re-reads the posts and the banner goes once maintenance is over. */
    @Test
    public void maintenanceBannerShowsAtStartAndGoesWhenThePinnedPostsEndIt() {
        MaintenanceChecker.INSTANCE.prefs().edit().putBoolean("maintenance", true)
                .putString("maintenance_note", "Back at 18:00").putLong("read_at", System.currentTimeMillis()).commit();
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.D0.getVisibility());
        assertTrue(ScreenText.of(activity.D0).contains("Back at 18:00"));

        UserConfig.getInstance(0).setClientUserId(1);
        ConnectionsManager server = ConnectionsManager.getInstance(0);
        TLRPC.TL_contacts_resolvedPeer peer = new TLRPC.TL_contacts_resolvedPeer();
        TLRPC.TL_channel chat = new TLRPC.TL_channel();
        chat.id = 77;
        peer.chats.add(chat);
        peer.peer = new TLRPC.TL_peerChannel();
        peer.peer.channel_id = 77;
        server.setResponse(TLRPC.TL_contacts_resolveUsername.class, peer);
        // The maintenance post is no longer pinned. (A pinned post with any text cannot be read yet:
        // the required/latest version patterns of MaintenanceChecker are empty, see the report.)
        server.setResponse(TLRPC.TL_messages_search.class, new TLRPC.TL_messages_messages());

        assertTrue(ScreenText.click(activity.D0, "#597"));
        ShadowLooper.idleMainLooper();
        TLRPC.TL_messages_search search = (TLRPC.TL_messages_search) server.sentRequests.get(server.sentRequests.size() - 1);
        assertTrue(search.filter instanceof TLRPC.TL_inputMessagesFilterPinned);
        assertFalse(MaintenanceChecker.INSTANCE.prefs().getBoolean("maintenance", true));
        assertEquals(View.GONE, activity.D0.getVisibility());
    }

    /** E4 rule: a required version above the installed one blocks the app with an update prompt at the start. */
    @Test
    public void aRequiredNewerVersionBlocksWithAnUpdatePrompt() {
        MaintenanceChecker.INSTANCE.prefs().edit().putString("required", "99.0").commit();
        Robolectric.buildActivity(LaunchActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("#590", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        assertTrue(MaintenanceChecker.updateRequired);
    }
}
