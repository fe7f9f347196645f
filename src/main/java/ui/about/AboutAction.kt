package ui.about

import action.Action
import android.content.Context
import links.LinkOpener
import org.renrarix.utils.AppRating

/**
 * The About screen's rows that need only a context; [kind] picks the row. 0 opens the app's store
 * page, 1 the developer's contact, 2 the app's channel.
 */
class AboutAction(@JvmField val context: Context, @JvmField val kind: Int) : Action {
    override fun invoke() {
        when (kind) {
            0 -> AppRating.openPlayPage(context)
            1 -> LinkOpener.openUrl(context, "https://t.me/example_dev")
            else -> LinkOpener.openUrl(context, "https://t.me/example_channel")
        }
    }
}
