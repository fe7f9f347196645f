// Stand-in for a relocated copy of Firestore's three-argument pipeline function: its op number and its argument expressions.
package app.functions;

import hf.l_2;

public final class TernaryFunction {
    public final l_2 first;
    public final l_2 second;
    public final l_2 third;
    public final int op;

    public TernaryFunction(l_2 first, l_2 second, l_2 third, int op) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.op = op;
    }
}
