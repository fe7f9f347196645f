/*
 * Runs one deferred step on a PlanPurchaseAction, chosen by mode. Mode 1 reschedules itself as
 * mode 5, after 150 ms in compact layout or 1000 ms otherwise. Mode 2 posts hideAction for 3 s and
 * sets hidePending, and mode 0 clears that flag. Modes 3 and 4 finish the fragment, 6 dismisses
 * the panel, and any other value reveals it.
 */
package app.lock

import org.telegram.messenger.AndroidUtilities
import org.telegram.ui.rr

class DelayedAction(val target: PlanPurchaseAction, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> kotlin.run {
                // Clearing the flag first means TextChangeWatcher no longer treats a hide as
                // pending.
                target.hidePending = false
                AndroidUtilities.W3(target.accessoryView, false)
            }

            1 -> kotlin.run {
                AndroidUtilities.h3(
                    DelayedAction(target, 5),
                    if (target. isCompactLayout()) 150L else 1000L
                )
            }

            2 -> kotlin.run {
                // Setting hidePending lets a text change within those 3 s remove the posted
                // callback and run it early.
                target.recyclerView!!.postDelayed(target. hideAction, 3000L)
                target.hidePending = true
            }

            3 -> kotlin.run {
                target.finishFragment()
            }

            4 -> kotlin.run {
                // Mode 4 removes discardZhifuDiscard before finishing, while mode 3 finishes
                // without touching it.
                target.discardZhifuDiscard.remove()
                target.finishFragment()
            }

            5 -> kotlin.run {
                // Compact layout passes 0 to z on every element of recyclerView.f, while the wide
                // layout passes 0 only to overlay.a.
                if (target. isCompactLayout()) {
                    val recyclerView = target.recyclerView
                    val iterator = recyclerView!!.f.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as rr).z(0.0f)
                    }
                } else {
                    target.overlay!!.a(0.0f)
                }
            }

            6 -> kotlin.run {
                target.dismissPanel()
            }

            else -> kotlin.run {
                target.revealPanel()
            }
        }
    }
}
