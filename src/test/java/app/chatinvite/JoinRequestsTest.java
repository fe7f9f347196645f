/*
 * Robolectric tests of group join-request handling: the auto-accept setting screen, automatic
 * approval in MessagesController, the bulk sheet and the per-user join-requests screen. Each test
 * registers canned answers on ConnectionsManager account 0 and opens a screen or sheet. It clicks
 * by visible text, idles the main looper, and then checks the last entries of sentRequests and the
 * text shown. openGroupEntry is public and static so CommunitySheetTest can reuse it to place a
 * group in the Chats tab and open one of its long-press entries.
 */
package app.chatinvite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.renrarix.utils.AutoAcceptJoin;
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

@RunWith(RobolectricTestRunner.class)
public class JoinRequestsTest {
    @Test
    public void autoAcceptSettingTurnsOnFromItsScreen() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ScreenText.openSettingsRow(activity, "Auto-accept joins");
        assertTrue(ScreenText.of(activity.actionBarLayout).contains("#263"));
        assertFalse(ScreenText.of(activity.actionBarLayout).contains("#610"));
        assertTrue(ScreenText.click(activity.actionBarLayout, "#264"));
        ShadowLooper.idleMainLooper();
        assertTrue(AutoAcceptJoin.INSTANCE.isEnabled());
        assertTrue(ScreenText.of(activity.actionBarLayout).contains("#610"));
    }

    @Test
    public void pendingRequestsAreApprovedOnlyWhenOnAndInAnAllowedChat() {
        // The activity is set up only to start app state; the test then calls MessagesController
        // directly.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        ScreenText.addGroupChat(47, "Own group").creator = true;
        java.util.List<TLObject> sent = ConnectionsManager.getInstance(0).sentRequests;
        // Baseline count: with auto-accept off, receiveJoinRequests must send nothing.
        int before = sent.size();
        MessagesController.getInstance(0).receiveJoinRequests(47);
        assertEquals(before, sent.size());
        // The check above found the setting off, so toggling here switches it on before the second
        // call.
        AutoAcceptJoin.INSTANCE.toggle();
        MessagesController.getInstance(0).receiveJoinRequests(47);
        // The cast requires the newest request to be a hide-all call; it must carry approved and
        // the channel id 47 taken from the group.
        TLRPC.TL_messages_hideAllChatJoinRequests approval = (TLRPC.TL_messages_hideAllChatJoinRequests) sent.get(sent.size() - 1);
        assertTrue(approval.approved);
        assertEquals(47, ((TLRPC.TL_inputPeerChannel) approval.peer).channel_id);
        // Only the chosen chats: this one is not chosen.
        AutoAcceptJoin.INSTANCE.setAcceptsEverywhere(0, false);
        // A fresh baseline, so only requests sent by the third call are counted.
        before = sent.size();
        MessagesController.getInstance(0).receiveJoinRequests(47);
        assertEquals(before, sent.size());
    }

    /** Puts a group with the id in the Chats tab and opens the entry from its long-press menu. */
    public static Dialog openGroupEntry(LaunchActivity activity, long chatId, String entry) {
        // Every group opened this way gets the title "Group", which is the text openChatEntry
        // searches for; chatId only sets the id.
        TLRPC.Chat chat = new TLRPC.TL_chat();
        chat.id = chatId;
        chat.title = "Group";
        // Registers the chat with MessagesController so the dialog row added next can show it.
        MessagesController.getInstance(0).putChat(chat, false);
        TLRPC.Dialog dialog = new TLRPC.Dialog();
        // The dialog id is the negated chat id, so chatId 60 gives dialog -60.
        dialog.id = -chatId;
        MessagesController.getInstance(0).allDialogs.add(dialog);
        ScreenText.openChatEntry(activity, "Group", entry);
        // Callers whose entry opens a full screen rather than a sheet ignore this return value.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void bulkSheetDeclinesAllWaitingRequests() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TLRPC.TL_messages_chatInviteImporters count = new TLRPC.TL_messages_chatInviteImporters();
        // Only count is filled; the bulk sheet in these tests reads the waiting total and lists no
        // importers.
        count.count = 3;
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_messages_getChatInviteImporters.class, count);
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_messages_hideAllChatJoinRequests.class, new TLRPC.TL_updates());
        Dialog sheet = openGroupEntry(activity, 42, "Join requests in bulk");
        View content = sheet.getWindow().getDecorView();
        assertTrue(ScreenText.click(content, "#283"));
        // The second label carries the waiting count 3 after the action text.
        assertTrue(ScreenText.click(content, "#283 3"));
        ShadowLooper.idleMainLooper();
        TLObject last = ConnectionsManager.getInstance(0).sentRequests.get(ConnectionsManager.getInstance(0).sentRequests.size() - 1);
        // approved is false on the last hide-all call, so the bulk action declined rather than
        // approved.
        assertFalse(((TLRPC.TL_messages_hideAllChatJoinRequests) last).approved);
        assertTrue(ScreenText.of(content).contains("#293"));
    }

    @Test
    public void joinRequestsScreenApprovesTwoAndDeclinesOne() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TLRPC.TL_messages_chatInviteImporters waiting = new TLRPC.TL_messages_chatInviteImporters();
        // Three importers with user ids 1 to 3 and matching users named Asker1 to Asker3.
        for (long id = 1; id <= 3; id++) {
            TLRPC.TL_chatInviteImporter importer = new TLRPC.TL_chatInviteImporter();
            importer.user_id = id;
            waiting.importers.add(importer);
            TLRPC.User user = new TLRPC.User();
            user.id = id;
            user.first_name = "Asker" + id;
            waiting.users.add(user);
        }
        waiting.count = 3;
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_messages_getChatInviteImporters.class, waiting);
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_messages_hideChatJoinRequest.class, new TLRPC.TL_updates());
        openGroupEntry(activity, 43, "Join requests");
        assertTrue(ScreenText.of(activity.actionBarLayout).contains("Asker1"));
        for (String button : new String[] {"Add to group", "Dismiss", "Add to group"}) {
            // Layout is redone before each click because the list changes after every handled
            // request.
            activity.actionBarLayout.measure(1080, 1920);
            activity.actionBarLayout.layout(0, 0, 1080, 1920);
            assertTrue(ScreenText.click(activity.actionBarLayout, button));
            ShadowLooper.idleMainLooper();
        }
        java.util.List<TLObject> sent = ConnectionsManager.getInstance(0).sentRequests;
        // Filled in send order from hideChatJoinRequest entries only; n counts them and must reach
        // 3.
        boolean[] approved = new boolean[3];
        int n = 0;
        for (TLObject request : sent) {
            if (request instanceof TLRPC.TL_messages_hideChatJoinRequest) {
                approved[n++] = ((TLRPC.TL_messages_hideChatJoinRequest) request).approved;
            }
        }
        assertEquals(3, n);
        assertTrue(approved[0] && !approved[1] && approved[2]);
        assertTrue(ScreenText.of(activity.actionBarLayout).contains("No join requests"));
    }

    @Test
    public void bulkLimitsOfferOnlyPresetsBelowTheCount() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TLRPC.TL_messages_chatInviteImporters count = new TLRPC.TL_messages_chatInviteImporters();
        // With 750 waiting, the presets 100 and 500 are below the count and offered, while 1000 is
        // not.
        count.count = 750;
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_messages_getChatInviteImporters.class, count);
        View content = openGroupEntry(activity, 45, "Join requests in bulk").getWindow().getDecorView();
        java.util.List<String> texts = ScreenText.of(content);
        assertTrue(texts.contains("#285") && texts.contains("100") && texts.contains("500"));
        assertFalse(texts.contains("1000"));
        assertTrue(ScreenText.click(content, "100"));
        // Picking the 100 preset puts that number into the action label.
        assertTrue(ScreenText.of(content).contains("#282 100"));
    }

    @Test
    public void bulkRefusalIsShownAndEndsTheWork() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TLRPC.TL_messages_chatInviteImporters count = new TLRPC.TL_messages_chatInviteImporters();
        count.count = 2;
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_messages_getChatInviteImporters.class, count);
        // No answer registered: the server refuses.
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_messages_hideAllChatJoinRequests.class, null);
        View content = openGroupEntry(activity, 46, "Join requests in bulk").getWindow().getDecorView();
        assertTrue(ScreenText.click(content, "#282 2"));
        ShadowLooper.idleMainLooper();
        // Nothing was handled, and the button now closes the sheet.
        assertTrue(ScreenText.of(content).containsAll(java.util.Arrays.asList("0 / 2", "#293")));
    }
}
