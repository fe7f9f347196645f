/*
 * Robolectric tests for ChatPreviewSheet, opened from the "Preview" entry in a user chat's
 * long-press menu. openForOnlineUser gives the user an online status, registers a two-message
 * history answer, opens the sheet and keeps it in the sheet field. close() runs after each test;
 * it dismisses the sheet and clears the shared history answer and sent-request list so the next
 * test starts empty. The tests check the text shown, the history request sent, and the
 * ChatPreviewState flag for user 42. They also check that a messagesDidLoad notification adds
 * nothing after dismissal.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renrarix.utils.ChatPreviewState;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.MessageWrapper;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.qj_2;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

/** Q chat preview sheet: the dialog's name, status and last messages; closing it lets go of its events. */
@RunWith(RobolectricTestRunner.class)
public class ChatPreviewSheetTest {
    /**
     * Built in a field initializer, so JUnit's new instance per test gives each test its own
     * LaunchActivity.
     */
    private final LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();

    /**
     * Set by openForOnlineUser; it stays null in any test that never opens a sheet, and close()
     * allows for that.
     */
    private ChatPreviewSheet sheet;

    @After
    public void close() {
        if (sheet != null && sheet.isShowing()) {
            sheet.dismiss();
        }
        // ConnectionsManager.getInstance(0) is shared between tests, so its history answer and
        // recorded requests are reset here.
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_messages_getHistory.class, null);
        ConnectionsManager.getInstance(0).sentRequests.clear();
    }

    /**
     * Builds a bare message whose text is "text " plus the id, for example id 7 gives "text 7".
     */
    private static TLRPC.TL_message message(int id, int date) {
        TLRPC.TL_message m = new TLRPC.TL_message();
        m.id = id;
        m.date = date;
        m.message = "text " + id;
        return m;
    }

    private ChatPreviewSheet openForOnlineUser() {
        TLRPC.User user = ScreenText.addUserChat(42, "Ann");
        TLRPC.TL_userStatusOnline online = new TLRPC.TL_userStatusOnline();
        // Expiry is set 300 past the connection's current time, so the status still counts as
        // online when the sheet renders "online".
        online.expires = ConnectionsManager.getInstance(0).getCurrentTime() + 300;
        user.status = online;
        TLRPC.TL_messages_messages history = new TLRPC.TL_messages_messages();
        // Messages are added with the newer one (id 7, date 2000) first; the assertions use
        // containsAll, so order is not checked.
        history.messages.add(message(7, 2000));
        history.messages.add(message(5, 1000));
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_messages_getHistory.class, history);
        // The chat's long press in the Chats tab offers its preview.
        ScreenText.openChatEntry(activity, "Ann", "Preview");
        // The cast relies on the preview sheet being the most recently shown dialog.
        sheet = (ChatPreviewSheet) ShadowDialog.getLatestDialog();
        return sheet;
    }

    /**
     * Collects each wrapper's message id so the test can compare ids without looking at message
     * contents.
     */
    private static List<Integer> ids(List<MessageWrapper> messages) {
        List<Integer> out = new ArrayList<>();
        for (MessageWrapper m : messages) {
            out.add(m.getMessageId());
        }
        return out;
    }

    @Test
    public void showsTheUsersNameStatusAndLastMessages() {
        openForOnlineUser();
        List<String> texts = ScreenText.of(sheet.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Ann"));
        assertTrue(texts.toString(), texts.contains("online"));
        // Takes the first getHistory among the sent requests, since opening the screen may send
        // other kinds first.
        TLRPC.TL_messages_getHistory sent = (TLRPC.TL_messages_getHistory) ConnectionsManager.getInstance(0).sentRequests.stream()
                .filter(r -> r instanceof TLRPC.TL_messages_getHistory).findFirst().get();
        assertEquals(100, sent.limit);
        assertEquals(2, sheet.getPreviewMessages().size());
        assertTrue(ids(sheet.getPreviewMessages()).containsAll(List.of(5, 7)));
        assertEquals(View.VISIBLE, sheet.listView.getVisibility());
        assertEquals(View.GONE, sheet.getProgressView().getVisibility());
        // The flag for user 42 is set while the sheet is open; the second test checks that it
        // clears on dismissal.
        assertTrue(ChatPreviewState.isActive(42));
    }

    @Test
    public void aClosedSheetNoLongerTakesMessagesOrStaysActive() {
        openForOnlineUser();
        sheet.dismiss();
        // Idling lets any work posted by dismiss run before the state is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(ChatPreviewState.isActive(42));
        assertTrue(sheet.getPreviewMessages().isEmpty());
        // Builds a one-message batch (id 9, date 3000) for dialog 42 that carries the sheet's own
        // class guid, so only the dismissal keeps the sheet from taking it.
        ArrayList<qj_2> more = new ArrayList<>();
        more.add(new qj_2(0, message(9, 3000)));
        NotificationCenter.getInstance(0).postNotificationName(NotificationCenter.messagesDidLoad,
                42L, 100, more, false, 0, 0, 0, 0, 0, true, sheet.getClassGuid());
        ShadowLooper.idleMainLooper();
        // The list stays empty after the notification is processed, showing that the closed sheet
        // no longer receives these events.
        assertTrue(sheet.getPreviewMessages().isEmpty());
    }
}
