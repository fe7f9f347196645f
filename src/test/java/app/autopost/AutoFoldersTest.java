/*
 * Drives the chat folder settings screen of a signed-in user and captures every folder request the
 * app sends to ConnectionsManager. Admin chats are seeded with the chat helper. Then the test
 * checks four things in order: creation, re-creation that reuses folder ids, an update after a new
 * admin group appears, and removal. The test also shifts the update throttle by hand so that the
 * delayed updates run within test time. The @After hook resets the user and the response so later
 * tests start signed out.
 */
package app.autopost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

/** C4: the admin-chat folders are created, updated and removed from the chat folder settings. */
@RunWith(RobolectricTestRunner.class)
public class AutoFoldersTest {
    /**
     * Shared request recorder for account 0; folderRequests reads and empties its sentRequests.
     */
    private final ConnectionsManager server = ConnectionsManager.getInstance(0);

    @After
    public void signOut() {
        UserConfig.getInstance(0).setClientUserId(0);
        server.setResponse(TLRPC.TL_messages_updateDialogFilter.class, null);
    }

    private static void chat(long id, boolean channel, boolean owner) {
        TLRPC.Chat chat = ScreenText.addGroupChat(id, "Chat " + id);
        chat.broadcast = channel;
        chat.megagroup = !channel;
        chat.creator = owner;
        // A non-owner gets an empty admin-rights object, so owned chats and administered chats
        // both count as admin chats.
        chat.admin_rights = owner ? null : new TLRPC.TL_chatAdminRights();
    }

    private List<TLRPC.TL_messages_updateDialogFilter> folderRequests() {
        List<TLRPC.TL_messages_updateDialogFilter> out = server.sentRequests.stream()
            .filter(r -> r instanceof TLRPC.TL_messages_updateDialogFilter)
            .map(r -> (TLRPC.TL_messages_updateDialogFilter) r).collect(Collectors.toList());
        // Clearing after each read means every call returns only the requests sent since the
        // previous call.
        server.sentRequests.clear();
        return out;
    }

    @Test
    public void adminFoldersAreCreatedUpdatedAndRemoved() {
        UserConfig.getInstance(0).setClientUserId(777);
        // The server answers true to each folder update, so the app treats each folder write as
        // accepted.
        server.setResponse(TLRPC.TL_messages_updateDialogFilter.class, new TLRPC.TL_boolTrue());
        chat(1, true, true);
        chat(2, false, false);
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ScreenText.click(activity.actionBarLayout, "Settings");
        ScreenText.click(activity.actionBarLayout, "Chat folders");
        ShadowLooper.idleMainLooper();
        // Requests sent while the screens opened are dropped, so the first count below covers the
        // create tap alone.
        server.sentRequests.clear();

        assertTrue(ScreenText.click(activity.actionBarLayout, "Create admin folders"));
        ShadowLooper.idleMainLooper();
        List<TLRPC.TL_messages_updateDialogFilter> created = folderRequests();
        // Channel 1 and group 2 produce two folders: the first, titled #395, holds the channel as
        // an input peer channel; the second is #398.
        assertEquals(2, created.size());
        assertEquals("#395", created.get(0).filter.title);
        assertEquals(1, ((TLRPC.TL_inputPeerChannel) created.get(0).filter.include_peers.get(0)).channel_id);
        assertEquals("#398", created.get(1).filter.title);
        assertTrue(ScreenText.of(activity.actionBarLayout).containsAll(List.of("#395", "#398", "Done")));

        // Creating again takes over the folders already made instead of adding new ones.
        assertTrue(ScreenText.click(activity.actionBarLayout, "Create admin folders"));
        ShadowLooper.idleMainLooper();
        // Tapping create again sends one request for each existing folder, with the same ids as
        // before rather than new ones.
        assertEquals(List.of(created.get(0).id, created.get(1).id),
            folderRequests().stream().map(r -> r.id).collect(Collectors.toList()));

        // A new group the user administers joins its folder.
        chat(3, false, false);
        assertTrue(ScreenText.click(activity.actionBarLayout, "Update admin folders"));
        ShadowLooper.idleMainLooper();
        List<TLRPC.TL_messages_updateDialogFilter> updated = folderRequests();
        assertEquals(1, updated.size());
        assertEquals(created.get(1).id, updated.get(0).id);
        // Group 3 goes only to the second folder, which now lists groups 2 and 3, so exactly one
        // request is sent.
        assertEquals(2, updated.get(0).filter.include_peers.size());

        // An update asked for within ten seconds of the last one runs when they are up, every time.
        for (long id = 4; id <= 5; id++) {
            chat(id, false, false);
            assertTrue(ScreenText.click(activity.actionBarLayout, "Update admin folders"));
            // Moving the last update time at index 0 back by 10,050 ms, and advancing the looper
            // by the same amount, puts the request past the ten-second window; each of the two
            // passes must send exactly one request.
            AutoFolders.INSTANCE.getLastUpdateTimes()[0] -= 10_050;
            ShadowLooper.idleMainLooper(10_050, TimeUnit.MILLISECONDS);
            assertEquals(1, folderRequests().size());
        }

        assertTrue(ScreenText.click(activity.actionBarLayout, "Remove admin folders"));
        ShadowLooper.idleMainLooper();
        List<TLRPC.TL_messages_updateDialogFilter> removed = folderRequests();
        assertEquals(2, removed.size());
        // Removal sends one request per folder; a null filter is what deletes a folder, and the
        // app then tracks no ids for account 0.
        assertNull(removed.get(0).filter);
        assertTrue(AutoFolders.INSTANCE.getTrackedIds(0).isEmpty());
        assertFalse(ScreenText.of(activity.actionBarLayout).contains("#395"));
    }
}
