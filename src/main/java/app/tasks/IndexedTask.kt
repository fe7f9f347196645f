package app.tasks

import app.input.KeywordNotifier
import org.telegram.messenger.NotificationCenter
import org.telegram.messenger.UserConfig

/** Runnable whose body is chosen by kind. Kind 3 registers the keyword notifier for new messages on every account. */
class IndexedTask(private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> for (account in 0 until UserConfig.MAX_ACCOUNT_COUNT) {
                NotificationCenter.getInstance(account).addObserver(KeywordNotifier, NotificationCenter.didReceiveNewMessages)
            }
        }
    }
}
