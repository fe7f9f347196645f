package app.query

import org.telegram.messenger.AndroidUtilities

/**
 * One-argument callback whose body is chosen by kind. Kind 4 ignores the result and runs the
 * action it holds on the UI thread (the maintenance notice's re-check has finished).
 */
class ResultCallback2(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (kind) {
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as () -> Any?
                AndroidUtilities.runOnUIThread { action.invoke() }
            }
        }
        return Unit
    }
}
