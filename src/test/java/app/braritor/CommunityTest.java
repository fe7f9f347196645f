/*
 * A single Robolectric test goes from a created group's community sheet to the pending-requests
 * screen and approves every request there. The join-request list and the hide-all call get canned
 * answers on account 0. The test follows the sheet's "2 pending requests" link and fires the
 * clickable span in the info text. It then works inside the action bar layout, which layout()
 * sizes after each step so new rows exist before their text is read or clicked.
 */
package app.braritor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    /**
     * Measures and lays out the activity's action bar layout at 1080 by 1920; it is called after
     * each step that changes the screen and before its text is read or clicked.
     */
    static void layout(LaunchActivity activity) {
        activity.actionBarLayout.measure(1080, 1920);
        activity.actionBarLayout.layout(0, 0, 1080, 1920);
    }

    @Test
    public void pendingRequestsScreenAddsAllRequests() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TLRPC.TL_communities_joinRequests waiting = new TLRPC.TL_communities_joinRequests();
        // Builds two chats, 501 "Alpha chat" and 502 "Beta chat", each with a request whose
        // peer_id is the negated chat id.
        for (long id = 501; id <= 502; id++) {
            TLRPC.Chat chat = new TLRPC.TL_channel();
            chat.id = id;
            chat.title = id == 501 ? "Alpha chat" : "Beta chat";
            waiting.chats.add(chat);
            TLRPC.TL_communityJoinRequest request = new TLRPC.TL_communityJoinRequest();
            request.peer_id = -id;
            waiting.requests.add(request);
        }
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_communities_getJoinRequests.class, waiting);
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_communities_hideAllJoinRequests.class, new TLRPC.TL_updates());
        // The community sheet's pending page links to the pending-requests screen.
        ScreenText.addGroupChat(44, "Own group").creator = true;
        // openChatEntry finds the group by the title set just above and picks "Community" from its
        // long-press menu.
        ScreenText.openChatEntry(activity, "Own group", "Community");
        ShadowLooper.idleMainLooper();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(ScreenText.click(sheet.getWindow().getDecorView(), "2 pending requests"));
        ShadowLooper.idleMainLooper();
        CharSequence info = ScreenText.find(sheet.getWindow().getDecorView(), android.widget.TextView.class, "Chats that asked to join the community").getText();
        ((android.text.Spanned) info).getSpans(0, info.length(), android.text.style.ClickableSpan.class)[0].onClick(null);
        ShadowLooper.idleMainLooper();
        layout(activity);
        assertTrue(ScreenText.of(activity.actionBarLayout).contains("Beta chat"));
        assertTrue(ScreenText.click(activity.actionBarLayout, "Add all"));
        ShadowLooper.idleMainLooper();
        layout(activity);
        List<TLObject> sent = ConnectionsManager.getInstance(0).sentRequests;
        // The cast also checks that the hide-all call was the last request sent; any other type
        // would throw instead of failing the assertion.
        assertTrue(((TLRPC.TL_communities_hideAllJoinRequests) sent.get(sent.size() - 1)).approved);
        // After approval the rows leave the list and only the empty-state text remains.
        assertFalse(ScreenText.of(activity.actionBarLayout).contains("Beta chat"));
        assertTrue(ScreenText.of(activity.actionBarLayout).contains("No pending requests"));
    }
}
