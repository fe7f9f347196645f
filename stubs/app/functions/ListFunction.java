// Stand-in for a relocated copy of Firestore's pipeline function over a list of arguments (op -1 for the any-count form).
package app.functions;

import java.util.List;

public final class ListFunction {
    public final int op;
    public final List<?> params;

    public ListFunction(int op, List<?> params) {
        this.op = op;
        this.params = params;
    }

    public ListFunction(List<?> params) {
        this(-1, params);
    }
}
