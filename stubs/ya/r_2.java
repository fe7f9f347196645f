// Stand-in for Firestore's relocated value helpers (Values): the maximum-value sentinel and the vector test.
package ya;

import java.util.Map;

import zb.f2_2;

public final class r_2 {
    /** The "__type__" marker of the value that sorts after every other. */
    public static final f2_2 e = new f2_2(f2_2.Kind.STRING_VALUE, "__max__");

    private static final f2_2 VECTOR = new f2_2(f2_2.Kind.STRING_VALUE, "__vector__");

    /** Whether the value is a vector: a map typed "__vector__" whose "value" is an array. */
    public static boolean s(f2_2 value) {
        if (value.T() != f2_2.Kind.MAP_VALUE) {
            return false;
        }
        Map<String, f2_2> fields = value.P().w();
        f2_2 inner = fields.get("value");
        return VECTOR.equals(fields.get("__type__")) && inner != null && inner.T() == f2_2.Kind.ARRAY_VALUE;
    }
}
