/*
 * A context with no elements: lookups find nothing, folds return the initial value, and adding a
 * context returns that context unchanged.
 */
package app.context

import java.io.Serializable

object EmptyContext : Context2, Serializable {
    override fun get(key: Key): Element? = null
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = initial
    override fun plus(context: Context2): Context2 = context
    override fun minusKey(key: Key): Context2 = this
    override fun hashCode(): Int = 0
    override fun toString(): String = "EmptyCoroutineContext"
}
