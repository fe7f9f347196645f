/*
 * Element-level context helpers that check whether an element's key matches: get returns the
 * element or null, minusKey returns i_2.a or the element, and plus folds the element into a
 * context.
 */
package app.util

import app.functions.e_2
import app.context.f_2
import app.context.g_2
import app.context.h
import app.context.i_2

object ContextOps {

    @JvmStatic
    fun getPolymorphicElement(element: f_2, key: g_2): f_2? =
        if (element.key == key) element else null

    @JvmStatic
    fun plus(element: f_2, context: h): h =
        if (context === i_2.a) element else
            context.fold<h>(element, e_2(16))

    @JvmStatic
    fun minusKey(element: f_2, key: g_2): h =
        if (element.key == key) i_2.a else element
}
