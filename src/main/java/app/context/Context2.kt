package app.context

/**
 * An indexed set of elements, one per key (see EmptyContext and CombinedContext).
 */
interface Context2 {
    operator fun get(key: Key): Element?

    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    /**
     * The elements of both, those of context replacing these under the same key.
     */
    operator fun plus(context: Context2): Context2 =
        if (context === EmptyContext) this else context.fold(this) { acc: Context2, element: Element ->
            val removed = acc.minusKey(element.key)
            if (removed === EmptyContext) element else CombinedContext(element, removed)
        }

    fun minusKey(key: Key): Context2
}
