// Stand-in for a relocated copy of Firestore's null filter: kind 0 keeps non-null values, kind 1 null ones.
package evaluation;

import kotlin.jvm.functions.Function1;

public class UnaryFilter {
    public final int kind;
    public final Function1<Object, Object> operand;

    public UnaryFilter(int kind, Function1<Object, Object> operand) {
        this.kind = kind;
        this.operand = operand;
    }

    /** Whether the operand's value for the input passes this filter. */
    public boolean matches(Object input) {
        boolean isNull = operand.invoke(input) == null;
        return kind == 0 ? !isNull : isNull;
    }
}
