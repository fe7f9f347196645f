package org.renrarix.utils

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import com.chatgram.messenger.R
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.ApplicationLoader
import org.telegram.messenger.Utilities

/**
 * The reminder: while "reminder_enabled" is on, an alarm fires every "reminder_delay_min" minutes
 * and posts a reminder notification, with sound when "reminder_sound" is on. The settings live in
 * the "db" preferences, which the settings backup syncs.
 */
object MessageReminder {
    private const val CHANNEL_ID = "chitgram_reminder"
    private const val NOTIFICATION_ID = 880099

    @Volatile
    private var loaded = false
    private var enabled = false
    private var delayMinutes = 60
    private var sound = true

    private fun context(): Context = ApplicationLoader.applicationContext

    @Synchronized
    private fun ensureLoaded() {
        if (loaded) return
        val prefs = context().getSharedPreferences("db", Context.MODE_PRIVATE)
        enabled = prefs.getBoolean("reminder_enabled", false)
        delayMinutes = prefs.getInt("reminder_delay_min", 60).coerceAtLeast(1)
        sound = prefs.getBoolean("reminder_sound", true)
        loaded = true
    }

    /** Re-reads the settings (after a change or a restore) and sets the alarm to match them. */
    @JvmStatic
    fun reloadFromPrefs() {
        synchronized(this) { loaded = false }
        schedule()
    }

    /** Sets the next alarm when the reminder is on, and removes it when it is off. */
    @JvmStatic
    fun schedule() {
        ensureLoaded()
        val context = context()
        val alarms = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = PendingIntent.getBroadcast(
            context, 0,
            Intent(context, ReminderReceiver::class.java).setAction(ReminderReceiver.ACTION_FIRE),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        alarms.cancel(intent)
        if (!enabled) return
        alarms.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delayMinutes * 60_000L, intent)
    }

    /** The alarm went off: the notification is posted off the UI thread, then the broadcast is finished and the next alarm set. */
    @JvmStatic
    fun onFired(pending: BroadcastReceiver.PendingResult) {
        Utilities.backgroundQueue.postRunnable {
            ensureLoaded()
            if (enabled) notifyReminder()
            AndroidUtilities.runOnUIThread(UiActionRunnable(pending, 0))
        }
    }

    /** Ends the broadcast kept alive by goAsync and sets the next alarm. */
    @JvmStatic
    fun finishPending(pending: BroadcastReceiver.PendingResult) {
        pending.finish()
        schedule()
    }

    private fun notifyReminder() {
        val context = context()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, context.getString(R.string.AppName), NotificationManager.IMPORTANCE_DEFAULT))
        }
        val builder = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) android.app.Notification.Builder(context, CHANNEL_ID) else android.app.Notification.Builder(context))
            .setSmallIcon(R.drawable.notification)
            .setContentTitle(context.getString(R.string.AppName))
            .setAutoCancel(true)
        if (!sound) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) builder.setSilent(true)
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) builder.setGroup(CHANNEL_ID).setGroupAlertBehavior(android.app.Notification.GROUP_ALERT_SUMMARY)
        }
        manager.notify(NOTIFICATION_ID, builder.build())
    }
}
