package app.premium

import org.telegram.ui.ActionBar.BaseFragment

/**
 * Run by the "not enough stars" sheet once the missing [starsNeeded] stars were bought: tells
 * [callback] (true) so that the payment can be made again. Kind 0 is the only kind.
 */
class StarsPurchaseCallback(
    @JvmField val fragment: BaseFragment,
    @JvmField val starsNeeded: Long,
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        callback.invoke(true)
    }
}
