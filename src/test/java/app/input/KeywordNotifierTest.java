/*
 * Feeds messages from user 777, Ann, to a keyword notifier watching for "sale" and inspects the
 * notifications Robolectric's NotificationManager recorded. One test posts a mixed batch and
 * expects one alert for the matching incoming message. The other receives one message, opens the
 * matches screen, taps the archived match and expects the chat to open at that message. Background
 * and archive queue work is waited for with drain before anything is checked.
 */
package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import app.archive.MessageArchive;
import app.queue.Queues;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.DispatchQueue;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.qj_2;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ChatActivity;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

/** B2 keyword notifier, B3 keyword matches screen. */
@RunWith(RobolectricTestRunner.class)
public class KeywordNotifierTest {
    private LaunchActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ((SharedPreferences) KeywordNotifier.INSTANCE.getPreferences().getValue()).edit()
                .putBoolean("keyword_enabled", true).commit();
        // With alerts switched on just above, "sale" becomes the only keyword.
        KeywordNotifier.INSTANCE.saveKeywords(0, List.of("sale"));
        TLRPC.User ann = new TLRPC.User();
        ann.id = 777;
        ann.first_name = "Ann";
        ArrayList<TLRPC.User> users = new ArrayList<>();
        users.add(ann);
        // Registering Ann lets the sender's name appear in the alert title and on the matches
        // screen.
        MessagesController.getInstance(0).putUsers(users, false);
    }

    /**
     * Every message comes from peer user 777 with a fixed date of 1000; out set to true marks a
     * message sent by this account.
     */
    static TLRPC.TL_message message(int id, String text, boolean out) {
        TLRPC.TL_message m = new TLRPC.TL_message();
        m.id = id;
        m.message = text;
        m.out = out;
        m.date = 1000;
        m.peer_id = new TLRPC.TL_peerUser();
        m.peer_id.user_id = 777;
        return m;
    }

    /**
     * Posts a marker to the queue and waits up to five seconds for it to run, relying on work
     * posted earlier having run first, then idles the main looper for anything handed back to it.
     */
    static void drain(DispatchQueue queue) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        queue.postRunnable(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
    }

    private List<Notification> notifications() {
        NotificationManager nm = (NotificationManager) activity.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications();
    }

    @Test
    public void incomingMessageWithKeywordPostsOneNotification() throws Exception {
        ArrayList<qj_2> batch = new ArrayList<>();
        // Matching is expected to ignore case: "SALE" here still matches the keyword "sale".
        batch.add(new qj_2(0, message(70000, "Big SALE today", false)));
        // Contains the keyword but is outgoing, so it is expected not to alert.
        batch.add(new qj_2(0, message(70001, "my own sale", true)));
        batch.add(new qj_2(0, message(70002, "nothing here", false)));
        NotificationCenter.getInstance(0).postNotificationName(NotificationCenter.didReceiveNewMessages, 777L, batch, false);
        drain(Queues.background);
        List<Notification> posted = notifications();
        // Of the three messages only 70000 is incoming and contains the keyword, hence one
        // notification.
        assertEquals(1, posted.size());
        assertEquals("Ann \u00b7 \u00absale\u00bb", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Big SALE today", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void archivedMatchShowsOnMatchesScreenAndOpensTheChat() throws Exception {
        // A matching message arrives: the notifier archives the match and posts the alert.
        MessagesController.getInstance(0).receiveMessage(message(81, "garage sale on Sunday", false));
        drain(Queues.background);
        // The background queue is drained first because the archive work is expected to be posted
        // from there.
        drain(MessageArchive.INSTANCE.getArchiveQueue());
        assertEquals(1, notifications().size());

        ScreenText.openSettingsRow(activity, "Keyword alerts");
        assertTrue(ScreenText.click(activity.actionBarLayout, "#571"));
        ShadowLooper.idleMainLooper();
        assertTrue(LaunchActivity.getLastFragment() instanceof KeywordMatchesActivity);
        // The opened screen's rows are waited for on the archive queue as well.
        drain(MessageArchive.INSTANCE.getArchiveQueue());
        // The screen's text is the failure message, so a missing row shows what was on screen.
        assertTrue(ScreenText.of(activity.actionBarLayout).toString(),
                ScreenText.click(activity.actionBarLayout, "garage sale on Sunday\n\u00absale\u00bb \u00b7 Ann"));
        ShadowLooper.idleMainLooper();
        ChatActivity chat = (ChatActivity) LaunchActivity.getLastFragment();
        assertEquals(777L, chat.getDialogId());
        // The chat opens at message 81, the id given to the received message.
        assertEquals(81, chat.getArguments().getInt("message_id"));
    }
}
