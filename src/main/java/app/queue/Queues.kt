package app.queue

import org.telegram.messenger.DispatchQueue
import org.telegram.messenger.Utilities

/** The background queue the app's own features post their work to. */
object Queues {
    @JvmField
    val background: DispatchQueue = Utilities.backgroundQueue
}
