/*
 * Acts as the sort stage of a query: it compiles each order through `LayoutMapper`, describes
 * itself as sort(...) using `QueryFunction` kind 0, and sorts documents with an `OrderComparator`
 * built from its orders and the evaluation context. `DEFAULT` sorts by document key ascending.
 */
package app.query

import com.google.firebase.firestore.model.MutableDocument
import com.google.firestore.v1.Value
import evaluation.EvalContext
import org.telegram.ui.Components.ChatLayoutHolder

class SortFunction(val orders: Array<SortOrder>, options: FunctionOptions) :
    FunctionBase("sort", options) {
    companion object {
        @JvmField
        val DEFAULT = SortFunction(arrayOf(SortOrder(DocumentKey, Direction.ASCENDING)), FunctionOptions.DEFAULT_OPTIONS)
    }

    override fun toPipeline(holder: ChatLayoutHolder): Sequence<Value> =
        orders.asSequence().map(LayoutMapper(holder, 2))

    @Suppress("UNCHECKED_CAST")
    override fun describe(): String =
        "$name(${orders.joinToString(", ", transform = QueryFunction(0) as (SortOrder) -> CharSequence)})"

    override fun evaluate(context: EvalContext?, inputs: List<MutableDocument>): List<MutableDocument> =
        inputs.sortedWith(OrderComparator(orders, context))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SortFunction) return false
        // Orders are compared by content, so equal orders held in different arrays still match,
        // and `hashCode` uses the same content hash.
        if (!(orders.contentEquals(other.orders))) return false
        if (options != other.options) return false
        return true
    }

    override fun hashCode(): Int = 31 * orders.contentHashCode() + options.hashCode()
}
