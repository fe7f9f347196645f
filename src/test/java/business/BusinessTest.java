/*
 * Exercises the business bots screen end to end under Robolectric, using the per-request canned
 * answers and the sentRequests log of the ConnectionsManager test double. Each test registers
 * answers for getConnectedBots, updateConnectedBot and getQuickReplies before opening the settings
 * row. It then drives the screen by its visible text and checks the outgoing requests, the shared
 * controllers and the local business_replies table. The answers are set on the instance returned
 * by getInstance(0), and clearServer sets all three back to null after each test so that one
 * test's answers do not carry into the next.
 */
package business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.widget.Button;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.MessagesStorage;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_account;
import org.telegram.ui.Components.CheckableCell;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

@RunWith(RobolectricTestRunner.class)
public class BusinessTest {
    @After
    public void clearServer() {
        ConnectionsManager server = ConnectionsManager.getInstance(0);
        server.setResponse(TL_account.getConnectedBots.class, null);
        server.setResponse(TL_account.updateConnectedBot.class, null);
        server.setResponse(TLRPC.TL_messages_getQuickReplies.class, null);
    }

    @Test
    public void connectsABotAndAddsAQuickReply() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TLRPC.User bot = new TLRPC.User();
        bot.id = 777;
        bot.bot = true;
        bot.username = "helperbot";
        // The bot is put into the MessagesController cache so its username is known locally,
        // because the connected-bots answer below carries only the bot's id and no users.
        MessagesController.getInstance(0).putUser(bot, false);
        TL_account.connectedBots bots = new TL_account.connectedBots();
        TL_account.TL_connectedBot connected = new TL_account.TL_connectedBot();
        connected.bot_id = 777;
        bots.connected_bots.add(connected);
        // updateConnectedBot is answered with empty updates so the connect request gets a reply.
        // getConnectedBots then returns the list holding bot 777.
        ConnectionsManager.getInstance(0).setResponse(TL_account.updateConnectedBot.class, new TLRPC.TL_updates());
        ConnectionsManager.getInstance(0).setResponse(TL_account.getConnectedBots.class, bots);
        ScreenText.openSettingsRow(activity, "Business bots");

        // The handle is typed into the screen's text field, which is found by its type alone.
        ScreenText.find(activity.actionBarLayout, EditText.class, null).setText("@helperbot");
        assertTrue(ScreenText.click(activity.actionBarLayout, "Connect bot"));
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenText.of(activity.actionBarLayout).contains("Bot connected"));
        // The controller's cached list must now start with the bot the server returned, id 777.
        assertEquals(777, ConnectedBotsController.getInstance(0).connectedBots.connected_bots.get(0).bot_id);

        BusinessBotFragment fragment = (BusinessBotFragment) activity.actionBarLayout.getLastFragment();
        fragment.shortcutField.setText("hello");
        // Adding the first quick reply must store the typed shortcut as its name with order_value
        // 0. This is read straight from the local database, and try-with-resources closes the
        // cursor.
        assertTrue(ScreenText.click(activity.actionBarLayout, "Add quick reply"));
        try (Cursor row = MessagesStorage.getInstance(0).database.getDatabase().rawQuery("SELECT name, order_value FROM business_replies", null)) {
            assertTrue(row.moveToFirst());
            assertEquals("hello", row.getString(0));
            assertEquals(0, row.getInt(1));
        }
    }

    /** Registers the server's list of connected bots: the bot with the id and username. */
    private static void registerConnectedBot(long id, String username) {
        // Unlike the first test, the user here travels inside the answer's users list, so the
        // screen can show @username without a prior putUser.
        TLRPC.User bot = new TLRPC.User();
        bot.id = id;
        bot.bot = true;
        bot.username = username;
        TL_account.connectedBots bots = new TL_account.connectedBots();
        TL_account.TL_connectedBot connected = new TL_account.TL_connectedBot();
        connected.bot_id = id;
        bots.connected_bots.add(connected);
        bots.users.add(bot);
        ConnectionsManager.getInstance(0).setResponse(TL_account.getConnectedBots.class, bots);
    }

    @Test
    public void listsTheBotAndRepliesAndDisconnects() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        registerConnectedBot(778, "listedbot");
        TLRPC.TL_messages_quickReplies replies = new TLRPC.TL_messages_quickReplies();
        TLRPC.TL_quickReply thanks = new TLRPC.TL_quickReply();
        thanks.shortcut_id = 5;
        thanks.shortcut = "thanks";
        replies.quick_replies.add(thanks);
        ConnectionsManager server = ConnectionsManager.getInstance(0);
        // The quick-replies answer holds one shortcut, "thanks", which the screen must list with a
        // leading slash.
        server.setResponse(TLRPC.TL_messages_getQuickReplies.class, replies);
        ScreenText.openSettingsRow(activity, "Business bots");
        assertTrue(ScreenText.of(activity.actionBarLayout).contains("@listedbot"));
        assertTrue(ScreenText.of(activity.actionBarLayout).contains("/thanks"));

        // The delete request is answered before the tap, so the request sent on confirm gets a
        // reply.
        server.setResponse(TL_account.updateConnectedBot.class, new TLRPC.TL_updates());
        // The first tap only opens a confirmation dialog. The same label is then tapped inside
        // that dialog's view to confirm.
        assertTrue(ScreenText.click(activity.actionBarLayout, "Disconnect bot"));
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(ScreenText.click(sheet.getWindow().getDecorView(), "Disconnect bot"));
        // The next connected-bots fetch returns an empty list, so after the refresh the @listedbot
        // row must be gone.
        server.setResponse(TL_account.getConnectedBots.class, new TL_account.connectedBots());
        ShadowLooper.idleMainLooper();
        // At least one recorded updateConnectedBot request must have deleted set.
        assertTrue(server.sentRequests.stream().anyMatch(r -> r instanceof TL_account.updateConnectedBot && ((TL_account.updateConnectedBot) r).deleted));
        assertTrue(!sheet.isShowing());
        assertTrue(!ScreenText.of(activity.actionBarLayout).contains("@listedbot"));
    }

    @Test
    public void savesTheChatsOfTheBot() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        registerConnectedBot(780, "savingbot");
        ConnectionsManager server = ConnectionsManager.getInstance(0);
        server.setResponse(TL_account.updateConnectedBot.class, new TLRPC.TL_updates());
        // A user chat with id 781 named "Loyal client" is added so that it can be picked in the
        // chooser.
        ScreenText.addUserChat(781, "Loyal client");
        ScreenText.openSettingsRow(activity, "Business bots");

        assertTrue(ScreenText.click(activity.actionBarLayout, "Chats of the bot"));
        assertTrue(ScreenText.click(activity.actionBarLayout, "Loyal client"));
        assertTrue(ScreenText.click(activity.actionBarLayout, "Save"));
        // The newest request is the save. Its bot is the connected bot 780, and its recipient list
        // starts with the chosen chat 781.
        TL_account.updateConnectedBot req = (TL_account.updateConnectedBot) server.sentRequests.get(server.sentRequests.size() - 1);
        assertEquals(780, ((TLRPC.TL_inputUser) req.bot).user_id);
        assertEquals(781, ((TLRPC.TL_inputUser) ((java.util.List<?>) req.recipients).get(0)).user_id);
        // Save must stay disabled while the request awaits its answer and must be enabled again
        // once the looper handles that answer.
        Button save = ScreenText.find(activity.actionBarLayout, Button.class, "Save");
        assertFalse(save.isEnabled());
        ShadowLooper.idleMainLooper();
        assertTrue(save.isEnabled());

        // Closing the chooser and opening it again must show the saved recipient checked.
        activity.actionBarLayout.getLastFragment().finishFragment();
        assertTrue(ScreenText.click(activity.actionBarLayout, "Chats of the bot"));
        assertTrue(ScreenText.find(activity.actionBarLayout, CheckableCell.class, "Loyal client").isChecked());
    }
}
