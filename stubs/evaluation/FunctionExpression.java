// Stand-in for a relocated copy of Firestore's pipeline function expression: a function number and its parameter expressions.
package evaluation;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class FunctionExpression {
    public final int function;
    public final List<Function1<Object, Object>> params;

    public FunctionExpression(int function, List<? extends Function1<Object, Object>> params) {
        this.function = function;
        this.params = java.util.Collections.unmodifiableList(params);
    }
}
