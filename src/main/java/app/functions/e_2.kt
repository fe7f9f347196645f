package app.functions

import app.context.CombinedContext
import app.context.Context2
import app.context.Element
import app.context.EmptyContext

/**
 * Fold step that adds element to the context built so far, replacing any element under the same
 * key (kind 16, the step of a context sum).
 */
class e_2(@JvmField val kind: Int) : (Context2, Element) -> Context2 {
    override fun invoke(acc: Context2, element: Element): Context2 {
        val removed = acc.minusKey(element.key)
        return if (removed === EmptyContext) element else CombinedContext(element, removed)
    }
}
