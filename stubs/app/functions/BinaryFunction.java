// Stand-in for a relocated copy of Firestore's two-argument pipeline function: its op number and its two argument expressions.
package app.functions;

import hf.l_2;

public final class BinaryFunction {
    public final l_2 left;
    public final l_2 right;
    public final int op;

    public BinaryFunction(l_2 left, l_2 right, int op) {
        this.left = left;
        this.right = right;
        this.op = op;
    }
}
