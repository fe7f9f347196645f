// Stand-in for a relocated copy of Firestore's one-argument pipeline function: its op number and its argument expression.
package app.functions;

import hf.l_2;

public final class UnaryFunction {
    public final int op;
    public final l_2 operand;

    public UnaryFunction(int op, l_2 operand) {
        this.op = op;
        this.operand = operand;
    }
}
