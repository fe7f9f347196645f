// Stand-in for a relocated copy of Firestore's field expression: the value of one named field of a document.
package app.query;

import app.functions.Constants;
import com.google.firebase.firestore.model.MutableDocument;
import evaluation.EvalContext;
import kotlin.jvm.functions.Function1;

public final class FieldExpression implements SortOrder.Expression {
    public final String field;

    public FieldExpression(String field) {
        this.field = field;
    }

    @Override
    public String describe() {
        return field;
    }

    @Override
    public Function1<MutableDocument, Object> evaluator(EvalContext context) {
        return doc -> Constants.of(doc.getField(field));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldExpression && ((FieldExpression) o).field.equals(field);
    }

    @Override
    public int hashCode() {
        return field.hashCode();
    }
}
