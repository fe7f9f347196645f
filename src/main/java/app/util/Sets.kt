package app.util

import java.util.Collections
import java.util.LinkedHashSet
import we.r_2
import we.t_2

object Sets {

    /**
     * Chooses a set by argument count: r_2.a for none, a JDK singleton for one, otherwise an
     * insertion-ordered LinkedHashSet where duplicates collapse.
     */
    @JvmStatic
    fun setOf(vararg elements: Any?): Set<Any?>
        = when (elements.size) {
        0 -> r_2.a
        1 -> Collections.singleton(elements[0])
        else -> LinkedHashSet<Any?>(t_2.a(elements.size)).apply {
            for (element in elements) add(element)
        }
    }
}
