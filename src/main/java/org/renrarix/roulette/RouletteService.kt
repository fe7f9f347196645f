/*
 * A foreground service that shows a low-importance ongoing notification titled with
 * LanguageCode.getMyTitles(787). It registers with RouletteManager in onCreate and unregisters in
 * onDestroy. On each start, and on each state change, it stops itself when
 * RouletteManager.isBusy() is false.
 */
package org.renrarix.roulette

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import app.roulette.RouletteCallbacks
import app.roulette.RouletteManager
import org.renrarix.utils.LanguageCode

/**
 * Keeps the app in the foreground while a roulette search or call runs (started by
 * CallAudio.startRouletteService), with an ongoing notification; it stops itself once the
 * roulette is no longer busy.
 */
class RouletteService : Service(), RouletteCallbacks {
    companion object {
        private const val CHANNEL_ID = "chitgram_roulette"
        private const val NOTIFICATION_ID = 7300

        @JvmField
        @Volatile
        var isRunning = false
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Registering here is what makes onStateChanged fire; onDestroy removes the listener again
        // so the manager holds no destroyed service.
        RouletteManager.stateListeners.add(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val title = LanguageCode.getMyTitles(787)
        // Notification channels exist only from API 26 (O) on; creating a channel with an existing
        // id keeps that channel and only updates its name.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW))
            Notification.Builder(this, CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(this)
        }
        val notification = builder
            .setSmallIcon(android.R.drawable.stat_sys_phone_call)
            .setContentTitle(title)
            .setOngoing(true)
            .build()
        startForeground(NOTIFICATION_ID, notification)
        // The busy check comes after startForeground, so a start that arrives after the roulette
        // has already ended still enters the foreground and then stops.
        if (!RouletteManager.isBusy()) stopSelf()
        // NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onStateChanged() {
        if (!RouletteManager.isBusy()) stopSelf()
    }

    override fun onVolumeChanged(volume: Float) {}

    override fun onMessage(textId: Int) {}

    override fun onDestroy() {
        RouletteManager.stateListeners.remove(this)
        isRunning = false
        super.onDestroy()
    }
}
