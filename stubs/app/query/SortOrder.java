// Stand-in for a relocated copy of Firestore's sort order: what to sort by and in which direction.
package app.query;

public class SortOrder {
    /** A sort key that can describe itself. */
    public interface Expression {
        String describe();
    }

    public final Expression expression;
    public final Direction direction;

    public SortOrder(Expression expression, Direction direction) {
        this.expression = expression;
        this.direction = direction;
    }
}
