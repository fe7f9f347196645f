/*
 * Static helper returning a one-element list through Collections.singletonList.
 */
package app.util

import java.util.Collections

object Lists {

    @JvmStatic
    fun singletonList2(element: Any?): List<Any?> =
        Collections.singletonList(element)
}
