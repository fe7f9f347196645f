/*
 * Sorts documents by comparing them on each sort order in turn: the order's expression is
 * evaluated against both documents, and unknown or missing results are compared as null. The first
 * non-zero result decides, negated for descending orders, and documents equal on every order
 * compare as 0.
 */
package app.query

import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.model.Values
import app.functions.Constants
import evaluation.EvalContext

class OrderComparator(val orders: Array<SortOrder>, val context: EvalContext?) :
    Comparator<MutableDocument?> {
    override fun compare(o1: MutableDocument?, o2: MutableDocument?): Int {
        for (order in orders) {
            val expr = order.expression
            // Both evaluators are rebuilt on every comparison, and a null document throws at the
            // cast.
            val oba = (expr.evaluator(context)(o1 as MutableDocument) as Constants)
            val obb = (expr.evaluator(context)(o2 as MutableDocument) as Constants)
            val a = if (oba.isUnknown() || oba.isMissing) Values.NULL_VALUE else (oba.value()!!)
            val b = if (obb.isUnknown() || obb.isMissing) Values.NULL_VALUE else (obb.value()!!)
            val comp = Values.compare(a, b)
            if (comp != 0) return if (order.direction === Direction.ASCENDING) comp else -comp
        }
        return 0
    }
}
