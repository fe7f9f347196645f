package app.callbacks

import app.archive.ArchiveEntry
import app.input.KeywordMatchesActivity
import callbacks.ResultCallback2
import org.telegram.messenger.AndroidUtilities

/**
 * Result callback whose body is chosen by kind. Kind 6 takes the keyword hits loaded from the
 * archive and shows them on the matches screen, on the UI thread.
 */
class FragmentCallback(private val fragment: Any?, private val kind: Int) : ResultCallback2 {
    override fun invoke(result: Any?) {
        when (kind) {
            6 -> AndroidUtilities.runOnUIThread {
                val screen = fragment as KeywordMatchesActivity
                @Suppress("UNCHECKED_CAST")
                screen.messages = result as List<ArchiveEntry>
                screen.showEmpty = true
                screen.listView?.adapter?.update(true)
            }
        }
    }
}
