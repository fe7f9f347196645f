/*
 * Acts as the filter stage of a query: it compiles its filter into a one-element pipeline sequence
 * and describes itself as where(...). It keeps only the input documents whose evaluated result has
 * a non-null value on which H() returns true.
 */
package app.query

import com.google.firebase.firestore.model.MutableDocument
import com.google.firestore.v1.Value
import app.functions.Constants
import evaluation.EvalContext
import org.telegram.ui.Components.ChatLayoutHolder

class WhereFunction(val filter: FilterExpression, options: FunctionOptions) :
    FunctionBase("where", options) {

    override fun toPipeline(holder: ChatLayoutHolder): Sequence<Value> =
        arrayOf(filter.compile(holder)).asSequence()

    override fun describe(): String = "$name(${filter.describe()})"

    override fun evaluate(context: EvalContext?, inputs: List<MutableDocument>): List<MutableDocument> {
        // The evaluator is built once per call and reused for every document.
        val condition = filter.evaluator(context)
        return inputs.filter {
            val r = (condition(it) as Constants).value()
            // A null value, or H() returning false, drops the document.
            r?.H() == true
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WhereFunction) return false
        if (filter != other.filter) return false
        if (options != other.options) return false
        return true
    }

    /**
     * Combines the filter and options hashes, so equal stages hash equally, matching `equals`.
     */
    override fun hashCode(): Int = 31 * filter.hashCode() + options.hashCode()
}
