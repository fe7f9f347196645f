package app.dispatch2

import app.media2.MediaTask
import org.telegram.messenger.UserConfig

/**
 * Runnable whose body is chosen by kind. Kind 1 is the settings backup's delayed upload: it syncs
 * the selected account.
 */
class BlockClickListener(private val target: Any?, private val kind: Int) : Runnable {
    constructor(kind: Int) : this(null, kind)

    override fun run() {
        when (kind) {
            1 -> MediaTask(UserConfig.selectedAccount, 0).run()
        }
    }
}
