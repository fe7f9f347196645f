/*
 * Robolectric tests open the community sheet from a group's long-press menu in the Chats tab,
 * using canned server answers registered on ConnectionsManager account 0. Each test builds a
 * LaunchActivity and registers answers keyed by request class. It then opens the "Community" entry
 * through JoinRequestsTest.openGroupEntry and idles the main looper so queued work runs. Text is
 * read from the latest dialog's decor view. The checks look at the text shown and at the last
 * request recorded in sentRequests.
 */
package app.braritor;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommunitySheetTest {
    /**
     * Builds a TL_channel with the given id, title and flags; the tests vary left and join_request
     * between their chats.
     */
    static TLRPC.Chat chat(long id, String title, boolean left, boolean joinRequest) {
        TLRPC.Chat chat = new TLRPC.TL_channel();
        chat.id = id;
        chat.title = title;
        chat.left = left;
        chat.join_request = joinRequest;
        return chat;
    }

    @Test
    public void browsesTheCommunityAndAsksToJoinAChat() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TLRPC.TL_communities_chats chats = new TLRPC.TL_communities_chats();
        chats.chats.add(chat(601, "Team room", false, false));
        chats.chats.add(chat(602, "Closed room", true, true));
        // Answers are registered before the entry is opened, so they are in place for whatever
        // requests the sheet sends when it loads.
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_communities_getChats.class, chats);
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_channels_joinChannel.class, new TLRPC.TL_updates());
        app.chatinvite.JoinRequestsTest.openGroupEntry(activity, 60, "Community");
        // Idling runs the posted work, so the loaded chats reach the sheet before its text is
        // read.
        ShadowLooper.idleMainLooper();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> shown = ScreenText.of(sheet);
        assertTrue(shown.contains("Chats you are in"));
        assertTrue(shown.contains("Team room"));
        assertTrue(shown.contains("Chats you can request to join"));
        // Clicking the chat opens another dialog, which is why the next line asks getLatestDialog
        // again instead of reusing sheet.
        assertTrue(ScreenText.click(sheet, "Closed room"));
        assertTrue(ScreenText.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Request to Join"));
        ShadowLooper.idleMainLooper();
        List<TLObject> sent = ConnectionsManager.getInstance(0).sentRequests;
        // Only the last recorded request is checked, so earlier ones such as the getChats load do
        // not disturb the assertion.
        assertTrue(sent.get(sent.size() - 1) instanceof TLRPC.TL_channels_joinChannel);
    }

    @Test
    public void pendingRequestsPageOpensTheInviteOnlySheet() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TLRPC.TL_communities_joinRequests waiting = new TLRPC.TL_communities_joinRequests();
        // Two chats, ids 611 and 612, each paired with a request whose peer_id is the negated id
        // (-611, -612); the heading "2 pending requests" reflects these two entries.
        for (long id = 611; id <= 612; id++) {
            waiting.chats.add(chat(id, id == 611 ? "Asking room" : "Other room", true, false));
            TLRPC.TL_communityJoinRequest request = new TLRPC.TL_communityJoinRequest();
            request.peer_id = -id;
            waiting.requests.add(request);
        }
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_communities_getJoinRequests.class, waiting);
        app.chatinvite.JoinRequestsTest.openGroupEntry(activity, 61, "Community");
        ShadowLooper.idleMainLooper();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The pending page opens inside the same dialog, so the following click still searches the
        // sheet view captured above.
        assertTrue(ScreenText.click(sheet, "2 pending requests"));
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenText.click(sheet, "Asking room"));
        // The invite-only sheet is a new dialog, so it is fetched fresh rather than read from
        // sheet.
        View inviteOnly = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(ScreenText.of(inviteOnly).contains("Message the channel owner"));
        // Cancel is the secondary action: accent text on no background, so the label shows.
        assertNull(((View) ScreenText.find(inviteOnly, TextView.class, "Cancel").getParent()).getBackground());
        // Runs whatever the last clicks posted, so nothing is left queued when the test ends.
        ShadowLooper.idleMainLooper();
    }
}
