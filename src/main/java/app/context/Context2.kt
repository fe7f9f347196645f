package app.context

/**
 * Key of a context element.
 */
interface Key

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

/**
 * A single element, itself a context that holds only that element.
 */
interface Element : Context2 {
    val key: Key

    override operator fun get(key: Key): Element? = if (this.key == key) this else null

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(initial, this)

    override fun minusKey(key: Key): Context2 = if (this.key == key) EmptyContext else this
}
