/*
 * Cancels a scheduled hide early when the user types. Before any text change, if hidePending is
 * set, it removes hideAction from recyclerView and runs it at once. Mode 0 tolerates a null
 * recyclerView, while other modes throw on one. The other two callbacks do nothing.
 */
package app.lock

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher(val target: PlanPurchaseAction, val mode: Int) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        when (mode) {
            0 -> kotlin.run {
                val hint = target.hideAction
                // Removing the callback before running it stops the hide from firing a second time
                // when the 3 s delay ends.
                if (target.hidePending) {
                    val recyclerView = target.recyclerView
                    if (recyclerView != null) {
                        recyclerView.removeCallbacks(hint)
                    }
                    // hideAction still runs even when recyclerView is null and there was nothing
                    // to remove.
                    hint.run()
                }
            }

            else -> kotlin.run {
                val hint = target.hideAction

                if (target.hidePending) {
                    target.recyclerView!!.removeCallbacks(hint)
                    hint.run()
                }
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
}
