/*
 * Covers how an auto-post task is dispatched. Sends for a task's slot go through RequestQueue to
 * ConnectionsManager. A scheduled-message update in the reply is recorded on the stored task; an
 * error reply becomes the task's status text. ErrorHandler, called directly, drops targets that
 * may not be written to. Each test starts from an emptied queue, a cleared sending flag and no
 * registered sendMessage response.
 */
package app.autopost2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import app.util.RestrictionMessages;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_update;
import org.telegram.ui.LaunchActivity;

/** C2: a task's slot is sent through the request queue, the server's answer is recorded on the task. */
@RunWith(RobolectricTestRunner.class)
public class AutoPostDispatchTest {
    private final ConnectionsManager server = ConnectionsManager.getInstance(0);

    @Before
    public void start() {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        ShadowLooper.idleMainLooper();
        server.sentRequests.clear();
        server.setResponse(TLRPC.TL_messages_sendMessage.class, null);
        RequestQueue.queue.clear();
        // A request or sending flag left over from an earlier test would otherwise be counted in,
        // or block, this test's sends.
        RequestQueue.sending = false;
    }

    /**
     * Positive target ids are sent to TL_inputPeerUser peers, as the assertions below check.
     */
    private static ScheduledMessage textTask(long id, long... targets) {
        ScheduledMessage task = new ScheduledMessage();
        task.setId(id);
        task.getTexts().add("hello");
        for (long target : targets) {
            task.getTargets().add(target);
        }
        AutoPostTasks.INSTANCE.saveTask(0, task);
        return task;
    }

    private List<TLRPC.TL_messages_sendMessage> sends() {
        return server.sentRequests.stream().filter(r -> r instanceof TLRPC.TL_messages_sendMessage)
            .map(r -> (TLRPC.TL_messages_sendMessage) r).collect(Collectors.toList());
    }

    @Test
    public void freeTaskPostsToTwoTargetsAndRecordsTheScheduledPost() {
        TLRPC.TL_message posted = new TLRPC.TL_message();
        posted.id = 55;
        posted.date = AutoPostTasks.getServerTime(0) + 20;
        TL_update.TL_updateNewScheduledMessage update = new TL_update.TL_updateNewScheduledMessage();
        update.message = posted;
        TLRPC.TL_updates updates = new TLRPC.TL_updates();
        updates.updates.add(update);
        // Each send is answered with a new scheduled message, id 55, dated 20 s ahead; the task
        // records this per target.
        server.setResponse(TLRPC.TL_messages_sendMessage.class, updates);
        textTask(7, 11, 12, 13);

        int now = AutoPostTasks.getServerTime(0);
        AutoPostTasks.dispatchTask(0, 2, 7);
        ShadowLooper.idleMainLooper();

        // Without premium only the first two targets get posts; a new task starts 20 s ahead.
        List<TLRPC.TL_messages_sendMessage> sent = sends();
        assertEquals(2, sent.size());
        assertEquals(11, ((TLRPC.TL_inputPeerUser) sent.get(0).peer).user_id);
        assertEquals(12, ((TLRPC.TL_inputPeerUser) sent.get(1).peer).user_id);
        assertEquals("hello", sent.get(0).message);
        // The first slot lies between 20 and 40 s after now, for example now+20 up to now+39.
        assertTrue(sent.get(0).schedule_date >= now + 20 && sent.get(0).schedule_date < now + 40);
        ScheduledMessage stored = AutoPostTasks.findTask(0, 7);
        assertEquals(60, stored.getInterval());
        // Each entry reads target:messageId:date, and the default interval is 60.
        assertEquals(List.of("11:55:" + posted.date, "12:55:" + posted.date), stored.getScheduled());
        // Two sends were made, so queued is 2.
        assertEquals(2, stored.getQueued());
    }

    @Test
    public void aRefusedSendIsStoredAsTheTaskStatus() {
        // No response registered: the server stand-in answers with the error NO_RESPONSE.
        textTask(8, 21);
        AutoPostTasks.dispatchTask(0, 1, 8);
        ShadowLooper.idleMainLooper();

        ScheduledMessage stored = AutoPostTasks.findTask(0, 8);
        // The error is stored as OTHER:NO_RESPONSE, and the task stays enabled so that later slots
        // are still tried.
        assertEquals("OTHER:NO_RESPONSE", stored.errorText);
        assertTrue(stored.enabled);
        // The editor shows it through the status text #535.
        assertTrue(RestrictionMessages.describeRestriction(stored.errorText).startsWith("#535"));
    }

    @Test
    public void aForbiddenTargetIsDroppedAndTheLastOneDisablesTheTask() {
        ScheduledMessage task = textTask(9, 31, 32);
        // The handler acts on the task object in memory: it removes target 31 and leaves
        // REMOVED:31 as the status.
        new ErrorHandler("CHAT_WRITE_FORBIDDEN", 31, 0).invoke(task);
        assertEquals(List.of(32L), task.getTargets());
        assertEquals("REMOVED:31", task.errorText);
        assertTrue(task.enabled);
        new ErrorHandler("CHAT_SEND_MEDIA_FORBIDDEN", 32, 0).invoke(task);
        // A forbidden error on 32, the last remaining target, turns the task off.
        assertFalse(task.enabled);
    }
}
