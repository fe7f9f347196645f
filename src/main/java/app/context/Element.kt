package app.context

/**
 * A single element, itself a context that holds only that element.
 */
interface Element : Context2 {
    val key: Key

    override operator fun get(key: Key): Element? = if (this.key == key) this else null

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(initial, this)

    override fun minusKey(key: Key): Context2 = if (this.key == key) EmptyContext else this
}
