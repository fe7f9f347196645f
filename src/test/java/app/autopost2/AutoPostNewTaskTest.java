/*
 * Follows a task from creation to sending. The task is typed into the auto-post screens, saved and
 * backed up to the own chat when the editor closes, and sent later by the timed pass. The timed
 * pass runs once the server clock is moved three hours ahead. A second test checks that only the
 * task with the lower rev is sent without premium, and that the list marks the other one. The
 * @Before and @After hooks set and reset the signed-in user, the flags, the queue, the server time
 * offset and the responses.
 */
package app.autopost2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import java.util.List;
import java.util.stream.Collectors;

import app.media2.CloudSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_update;
import org.telegram.ui.Components.NumberPicker;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

/** C1 and C2: a task typed from the auto-post screen is stored, backed up and later sent by the timed pass. */
@RunWith(RobolectricTestRunner.class)
public class AutoPostNewTaskTest {
    /**
     * Request recorder for account 0; its timeDifference offsets the server time the app reads.
     */
    private final ConnectionsManager server = ConnectionsManager.getInstance(0);

    @Before
    public void signIn() {
        UserConfig.getInstance(0).setClientUserId(777);
        CloudSettings.INSTANCE.setSyncRunning(false);
        AutoPostManager.scheduled = false;
        RequestQueue.queue.clear();
        RequestQueue.sending = false;
        TLRPC.TL_message posted = new TLRPC.TL_message();
        posted.id = 55;
        posted.date = server.getCurrentTime() + 20;
        TL_update.TL_updateNewScheduledMessage update = new TL_update.TL_updateNewScheduledMessage();
        update.message = posted;
        TLRPC.TL_updates updates = new TLRPC.TL_updates();
        updates.updates.add(update);
        // Every send is answered as if the server scheduled message 55 twenty seconds ahead.
        server.setResponse(TLRPC.TL_messages_sendMessage.class, updates);
        server.setResponse(TLRPC.TL_messages_getScheduledHistory.class, new TLRPC.TL_messages_messages());
    }

    @After
    public void signOut() {
        UserConfig.getInstance(0).setClientUserId(0);
        // Without this reset, the three-hour offset set in the first test would shift every later
        // test's clock.
        server.timeDifference = 0;
        server.setResponse(TLRPC.TL_messages_sendMessage.class, null);
        server.setResponse(TLRPC.TL_messages_getScheduledHistory.class, null);
    }

    private List<TLRPC.TL_messages_sendMessage> sends() {
        return server.sentRequests.stream().filter(r -> r instanceof TLRPC.TL_messages_sendMessage)
            .map(r -> (TLRPC.TL_messages_sendMessage) r).collect(Collectors.toList());
    }

    /**
     * Each tap in a dialog is followed by an idle loop, so its effects have run before the next
     * step.
     */
    private static void tap(Dialog dialog, String text) {
        assertTrue(ScreenText.click(dialog.getWindow().getDecorView(), text));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aNewTaskIsStoredBackedUpAndSentByTheTimedPass() {
        // The group appears among the targets as -5; it must be a megagroup.
        ScreenText.addGroupChat(5, "Team").megagroup = true;
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ScreenText.click(activity.actionBarLayout, "Settings");
        ScreenText.click(activity.actionBarLayout, "Auto-post");
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenText.click(activity.actionBarLayout, "New task"));
        ShadowLooper.idleMainLooper();

        // Content: one text.
        assertTrue(ScreenText.click(activity.actionBarLayout, "#506"));
        ShadowLooper.idleMainLooper();
        Dialog input = ShadowDialog.getLatestDialog();
        ScreenText.find(input.getWindow().getDecorView(), EditText.class, null).setText("Buy now");
        tap(input, "2131745901");
        // Interval: two hours.
        assertTrue(ScreenText.click(activity.actionBarLayout, "#474"));
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ScreenText.find(sheet.getWindow().getDecorView(), NumberPicker.class, null).setValue(2);
        // The picker value 2 is stored as interval 120, matching the two hours of the comment
        // above.
        tap(sheet, "2131745901");
        // Targets: the own chat and the group.
        assertTrue(ScreenText.click(activity.actionBarLayout, "#472"));
        ShadowLooper.idleMainLooper();
        // "Saved messages" picks the signed-in user, 777.
        ScreenText.click(activity.actionBarLayout, "Saved messages");
        ScreenText.click(activity.actionBarLayout, "Team");
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        // The first back leaves the target picker; the second leaves the editor, which saves and
        // backs up the task and returns to AutoPostFragment.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();

        List<ScheduledMessage> stored = AutoPostTasks.loadTasks(0);
        assertEquals(1, stored.size());
        ScheduledMessage task = stored.get(0);
        assertEquals(List.of("Buy now"), task.getTexts());
        assertEquals(List.of(777L, -5L), task.getTargets());
        assertEquals(120, task.getInterval());
        assertTrue(task.enabled);
        // The backup message carries the generated task id.
        assertTrue(sends().stream().anyMatch(s -> s.message.contains("#chitgram_autopost v1 " + task.getId() + " ")));
        assertTrue(LaunchActivity.getLastFragment() instanceof AutoPostFragment);

        // Later, with no editor open, the timed pass fills the slots that have passed.
        activity.onBackPressed();
        server.sentRequests.clear();
        // Three hours ahead with a 120-minute interval, slots have passed, and the 60 s advance
        // lets the timed pass run.
        server.timeDifference = 3 * 3600;
        ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.SECONDS);
        List<TLRPC.TL_messages_sendMessage> later = sends();
        // The group target is sent as a TL_inputPeerChannel peer.
        assertTrue(later.stream().anyMatch(s -> "Buy now".equals(s.message) && s.peer instanceof TLRPC.TL_inputPeerChannel));
    }

    @Test
    public void withoutPremiumOnlyTheOldestTaskIsSent() {
        for (long id = 1; id <= 2; id++) {
            ScheduledMessage task = new ScheduledMessage();
            task.setId(id);
            task.setName("Task " + id);
            // Task 1 gets the lower rev, so it is the oldest.
            task.setRev(id);
            task.getTexts().add("text " + id);
            task.getTargets().add(10 + id);
            task.enabled = true;
            AutoPostTasks.INSTANCE.saveTask(0, task);
        }
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        List<String> texts = sends().stream().map(s -> s.message).collect(Collectors.toList());
        assertTrue(texts.contains("text 1"));
        // Only the task with the lower rev is sent at startup.
        assertFalse(texts.contains("text 2"));
        ScreenText.click(activity.actionBarLayout, "Settings");
        ScreenText.click(activity.actionBarLayout, "Auto-post");
        ShadowLooper.idleMainLooper();
        // The task that is not sent is listed with the 💎 prefix.
        assertTrue(ScreenText.of(activity.actionBarLayout).containsAll(List.of("Task 1", "💎 Task 2")));
    }
}
