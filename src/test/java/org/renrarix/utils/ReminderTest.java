/*
 * Checks the message reminder from start to end. The "db" preferences turn it on, and starting
 * LaunchActivity sets an alarm. The alarm's broadcast reaches ReminderReceiver, which posts the
 * notification and sets the next alarm. The settings row turns it on with typed minutes, and
 * turning it off through MessageReminder.reloadFromPrefs removes the alarm. The helpers read
 * Robolectric's shadows of the app's alarm and notification managers, and settle waits for the
 * receiver's background work.
 */
package org.renrarix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.EditText;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import org.telegram.messenger.Utilities;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

/** J3: the reminder alarm set at the start, its broadcast through the manifest receiver, and turning it off. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /**
     * Both notification checks look the reminder up under this id.
     */
    private static final int NOTIFICATION_ID = 880099;

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static ShadowAlarmManager alarms() {
        return Shadows.shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
    }

    private static ShadowNotificationManager notifications() {
        return Shadows.shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** Lets the receiver's work on the background queue run, then the UI step that finishes the broadcast. */
    private static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        // The marker is posted behind the receiver's work, and its countdown is taken as the sign
        // that the queue got past it; the five-second wait fails the test rather than blocking.
        CountDownLatch done = new CountDownLatch(1);
        Utilities.backgroundQueue.postRunnable(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
    }

    /** Set between from and now: due five minutes after it was set. */
    private static void assertDueIn5Minutes(long from, ShadowAlarmManager.ScheduledAlarm alarm) {
        // Example: if the alarm was set somewhere between 10,000 and 12,000 ms of elapsed time,
        // the trigger must lie from 310,000 to 312,000 ms. The upper bound uses the clock now,
        // because all that is known is that the alarm was set no later than now.
        assertTrue(alarm.getTriggerAtMs() >= from + 5 * 60_000L);
        assertTrue(alarm.getTriggerAtMs() <= SystemClock.elapsedRealtime() + 5 * 60_000L);
    }

    @Test
    public void theStartSetsTheAlarmAndItsBroadcastPostsTheReminderAndSetsTheNext() throws Exception {
        // With auto-schedule on, Robolectric fires an alarm once the clock passes its trigger, so
        // idling the looper by five minutes delivers it.
        ShadowAlarmManager.setAutoSchedule(true);
        app().getSharedPreferences("db", Context.MODE_PRIVATE).edit()
                .putBoolean("reminder_enabled", true).putInt("reminder_delay_min", 5).commit();
        // Read before setup, so it is a lower bound on when the alarm was set.
        long started = SystemClock.elapsedRealtime();
        Robolectric.buildActivity(LaunchActivity.class).setup();

        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
        assertDueIn5Minutes(started, alarm);
        assertNull(notifications().getNotification(NOTIFICATION_ID));

        // Five minutes later the alarm goes off and its broadcast reaches the manifest's receiver.
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES);
        settle();
        Notification posted = notifications().getNotification(NOTIFICATION_ID);
        assertNotNull(posted);
        assertEquals("Messenger", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The next alarm counts from the one that fired, not from the start.
        assertDueIn5Minutes(alarm.getTriggerAtMs(), alarms().peekNextScheduledAlarm());
    }

    @Test
    public void theReminderRowTurnsItOnWithTheTypedMinutes() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // No preferences are written in this test, so the start sets no alarm.
        assertNull(alarms().peekNextScheduledAlarm());
        ScreenText.openSettingsRow(activity, "Reminder");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Shadows.shadowOf(dialog).clickOnItem(0);
        ScreenText.find(dialog.getWindow().getDecorView(), EditText.class, null).setText("5");
        long saved = SystemClock.elapsedRealtime();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertDueIn5Minutes(saved, alarms().peekNextScheduledAlarm());
    }

    @Test
    public void turnedOffByARestoreTheAlarmIsRemovedAndALateBroadcastPostsNothing() throws Exception {
        // Only the flag is written, so the check is only that some alarm exists.
        app().getSharedPreferences("db", Context.MODE_PRIVATE).edit().putBoolean("reminder_enabled", true).commit();
        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertNotNull(alarms().peekNextScheduledAlarm());

        // A restored backup turns it off and reloads the settings, as the settings sync does.
        app().getSharedPreferences("db", Context.MODE_PRIVATE).edit().putBoolean("reminder_enabled", false).commit();
        MessageReminder.reloadFromPrefs();
        // No looper is idled before this check, so reloadFromPrefs has to cancel the alarm itself.
        assertNull(alarms().peekNextScheduledAlarm());

        // An explicit fire broadcast sent after the reminder was turned off, as a late one would
        // arrive.
        app().sendBroadcast(new Intent(app(), ReminderReceiver.class).setAction(ReminderReceiver.ACTION_FIRE));
        settle();
        assertNull(notifications().getNotification(NOTIFICATION_ID));
        // The late broadcast must not set a new alarm either.
        assertNull(alarms().peekNextScheduledAlarm());
    }
}
