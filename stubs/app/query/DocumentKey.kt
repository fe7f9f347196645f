// Stand-in for a relocated copy of Firestore's document-name expression (__name__): a document's key.
package app.query

import app.functions.Constants
import com.google.firebase.firestore.model.MutableDocument
import com.google.firestore.v1.Value
import evaluation.EvalContext

object DocumentKey : SortOrder.Expression {
    override fun describe(): String = "__name__"

    override fun evaluator(context: EvalContext?): (MutableDocument) -> Any =
        { doc -> Constants.of(Value.of(doc.key)) }
}
