package app.ads

import org.renrarix.ads.AdSearchResult

/** The sponsored result currently offered: the account it is for, the result and its target id. */
object AdStateHolder {
    @JvmField
    var target: Int = -1

    @JvmField
    var ad: AdSearchResult? = null

    @JvmField
    var adId: Long = 0L
}
