package app.premium

import org.telegram.tgnet.TLRPC
import org.telegram.tgnet.tl.TL_stars

/**
 * Orderings chosen by kind: 0 puts star transactions oldest first (each one extends the expiry left
 * by those before it); 2 puts messages newest first.
 */
class PremiumFilter(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> (a as TL_stars.StarsTransaction).date.compareTo((b as TL_stars.StarsTransaction).date)
        else -> {
            val x = a as TLRPC.Message
            val y = b as TLRPC.Message
            if (x.date != y.date) y.date.compareTo(x.date) else y.id.compareTo(x.id)
        }
    }
}
