/*
 * Exposes an array of enum constants as a read-only list indexed by position. contains and indexOf
 * test only the slot at an element's ordinal instead of scanning the array.
 */
package app.enums

import app.query.StringUtils
import we.c_2
import we.g_2
import java.io.Serializable

class EnumEntriesList(@JvmField val entries: Array<Enum<*>>) : c_2(0), ChatItem, Serializable {
    override fun b(): Int = entries.size

    override fun contains(element: Any?): Boolean {
        if (element !is Enum<*>) {
            return false
        }
        // A non-enum never matches; an enum matches only if it equals what g_2.m gives for its
        // ordinal.
        return g_2.m(element.ordinal, entries) == element
    }

    override fun get(index: Int): Any? {
        val length = entries.size
        if (index < 0 || index >= length) {
            throw IndexOutOfBoundsException(StringUtils.concat(index, length, "index: ", ", size: "))
        }
        return entries[index]
    }

    override fun indexOf(element: Any?): Int {
        if (element !is Enum<*>) {
            return -1
        }
        val ordinal = element.ordinal
        return if (g_2.m(ordinal, entries) == element) ordinal else -1
    }

    override fun lastIndexOf(element: Any?): Int {
        if (element !is Enum<*>) {
            return -1
        }
        // Same as indexOf, which only ever answers the ordinal or -1.
        return indexOf(element)
    }
}
