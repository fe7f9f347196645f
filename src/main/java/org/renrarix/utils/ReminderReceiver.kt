/*
 * Forwards ACTION_FIRE broadcasts to MessageReminder; a null intent or any other action returns
 * early.
 */
package org.renrarix.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the reminder broadcast and hands it to [MessageReminder].
 */
class ReminderReceiver : BroadcastReceiver() {
    companion object {
        const val ACTION_FIRE = "org.renrarix.REMINDER_FIRE"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action != ACTION_FIRE) return

        // goAsync keeps the broadcast alive after onReceive returns; whoever holds the
        // PendingResult must call finish on it.
        val pending = goAsync()
        MessageReminder.onFired(pending)
    }
}
