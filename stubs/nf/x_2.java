// Stand-in for a relocated Firestore lambda; kind 2 gives a pipeline stage's description.
package nf;

import app.query.FunctionBase;
import kotlin.jvm.functions.Function1;

public final class x_2 implements Function1<Object, CharSequence> {
    public final int kind;

    public x_2(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object stage) {
        return ((FunctionBase) stage).describe();
    }
}
