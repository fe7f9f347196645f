package app.premium2

import org.telegram.messenger.MessageEdit

/** Kind 1: once the missing stars were bought, the paid send goes on with its stored parameters. */
class MessageBatch(private val edit: MessageEdit?, private val params: HashMap<*, *>?, private val kind: Int) : Runnable {
    override fun run() {
        edit?.proceed(params)
    }
}
