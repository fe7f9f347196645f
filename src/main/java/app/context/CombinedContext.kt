/*
 * Immutable chain of context elements: each node holds one element plus the rest of the chain in
 * left, and the chain ends in a bare element. Lookup walks from this node leftward, fold visits
 * from the far end up to this node, and minusKey rebuilds only the nodes in front of the removed
 * element. Equality and hash ignore element order.
 */
package app.context

import java.io.Serializable

internal class CombinedContext(
    private val element: Element,
    private val left: Context2
) : Context2, Serializable {
    override fun get(key: Key): Element? {
        // A loop rather than recursion keeps long chains off the call stack; the first element
        // answering the key wins.
        var cur: CombinedContext = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key): Context2 {
        // Dropping a matching element here leaves exactly left.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Unchanged chains are returned as is, and a lone remaining element is returned
            // without a wrapper node.
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur: Context2 = this
        // Starts with this element and the final bare one, then adds one per inner node:
        // CombinedContext(a, CombinedContext(b, c)) gives 3.
        var size = 2
        while (true) {
            cur = (cur as CombinedContext).left
            if (cur is CombinedContext) size++ else return size
        }
    }

    private fun contains(element: Element): Boolean = get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) cur = next else return contains(next as Element)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equal size plus every element found by key makes the comparison order-insensitive.
        return (other is CombinedContext) && other.size() == size() && other.containsAll(this)
    }

    /**
     * A plain sum, so the hash also ignores order, matching equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc: String, element: Element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
