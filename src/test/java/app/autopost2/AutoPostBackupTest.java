/*
 * Checks that an auto-post task survives losing local storage by going through the user's own
 * chat. When a task is marked pending, the app sends the task as a tagged message to user 777.
 * After the local task store is wiped, a second app start reads that message back from the
 * scheduled history and rebuilds the task. Both starts need the sync flag and
 * AutoPostManager.scheduled reset first.
 */
package app.autopost2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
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

import app.media2.CloudSettings;

/** C3: a changed task is backed up to the own chat; the next start restores it from there. */
@RunWith(RobolectricTestRunner.class)
public class AutoPostBackupTest {
    @After
    public void signOut() {
        UserConfig.getInstance(0).setClientUserId(0);
        // Clearing both responses keeps this test's server answers from leaking into later tests.
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_messages_getScheduledHistory.class, null);
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_messages_sendMessage.class, null);
    }

    @Test
    public void aTaskBackedUpToTheOwnChatIsRestoredAtTheNextStart() {
        ConnectionsManager server = ConnectionsManager.getInstance(0);
        UserConfig.getInstance(0).setClientUserId(777);
        CloudSettings.INSTANCE.setSyncRunning(false);
        AutoPostManager.scheduled = false;
        // An empty scheduled history at the first start means there is nothing to restore yet.
        server.setResponse(TLRPC.TL_messages_getScheduledHistory.class, new TLRPC.TL_messages_messages());
        Robolectric.buildActivity(LaunchActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // Requests from startup are dropped, so the single send counted below is the backup
        // itself.
        server.sentRequests.clear();

        ScheduledMessage task = new ScheduledMessage();
        task.setId(7);
        task.setName("Promo");
        task.getTexts().add("Buy now");
        task.getTargets().add(11L);
        AutoPostTasks.INSTANCE.saveTask(0, task);
        // Marking task 7 pending, followed by the idle loop, is what triggers the backup send.
        AutoPostManager.markPending(0, 7, true);
        ShadowLooper.idleMainLooper();

        List<TLRPC.TL_messages_sendMessage> sent = server.sentRequests.stream()
            .filter(r -> r instanceof TLRPC.TL_messages_sendMessage)
            .map(r -> (TLRPC.TL_messages_sendMessage) r).collect(Collectors.toList());
        assertEquals(1, sent.size());
        assertEquals(777, ((TLRPC.TL_inputPeerUser) sent.get(0).peer).user_id);
        // The backup text starts with the tag, the format version v1 and the task id 7, followed
        // by a space.
        assertTrue(sent.get(0).message.contains("#chitgram_autopost v1 7 "));

        // This install loses its tasks; the own chat still holds the backup.
        AutoPostTasks.INSTANCE.prefs().edit().clear().commit();
        TLRPC.TL_message backup = new TLRPC.TL_message();
        backup.id = 40;
        backup.message = sent.get(0).message;
        TLRPC.TL_messages_messages history = new TLRPC.TL_messages_messages();
        history.messages.add(backup);
        // The earlier backup text is returned as scheduled message 40, which is what the restore
        // reads.
        server.setResponse(TLRPC.TL_messages_getScheduledHistory.class, history);
        // Reset again so that the second start also runs the sync pass.
        CloudSettings.INSTANCE.setSyncRunning(false);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        ShadowLooper.idleMainLooper();

        ScheduledMessage restored = AutoPostTasks.findTask(0, 7);
        assertEquals("Promo", restored.getName());
        assertEquals(List.of("Buy now"), restored.getTexts());
        // Name, texts and targets all come back from the backup message alone.
        assertEquals(List.of(11L), restored.getTargets());
    }
}
