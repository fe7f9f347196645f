package app.ui

import android.view.View
import app.roulette.ChatRunnable
import app.roulette.VideoRouletteFragment

/**
 * A click on a view of a screen; kind picks the screen and the action. 6: the video roulette's
 * report button opens the report reasons.
 */
class IndexedClickListener(val kind: Int, val owner: Any?, val view: View?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            6 -> ChatRunnable(owner as VideoRouletteFragment, 1).run()
        }
    }
}
