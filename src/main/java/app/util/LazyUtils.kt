/*
 * Exposes a static lazy factory that wraps the initializer in h.
 */
package app.util

import hf.a_2
import ve.h

object LazyUtils {

    @JvmStatic
    fun lazy(initializer: a_2): h = h(initializer)
}
