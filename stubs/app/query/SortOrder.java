// Stand-in for a relocated copy of Firestore's sort order: what to sort by and in which direction.
package app.query;

public class SortOrder {
    /** A sort key that can describe itself. */
    public interface Expression {
        String describe();

        /** The function that gives this key's value for one document. */
        kotlin.jvm.functions.Function1<com.google.firebase.firestore.model.MutableDocument, Object> evaluator(evaluation.EvalContext context);
    }

    public final Expression expression;
    public final Direction direction;

    public SortOrder(Expression expression, Direction direction) {
        this.expression = expression;
        this.direction = direction;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SortOrder && ((SortOrder) o).expression.equals(expression) && ((SortOrder) o).direction == direction;
    }

    @Override
    public int hashCode() {
        return 31 * expression.hashCode() + direction.hashCode();
    }
}
