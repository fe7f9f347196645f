// Stand-in for a relocated copy of Firestore's query bound: whether it is inclusive, and its position values.
package va;

import java.util.List;

public final class Bound {
    public final boolean a;
    public final List<Object> position;

    public Bound(boolean inclusive, List<Object> position) {
        this.a = inclusive;
        this.position = position;
    }

    /** Canonical string of the position. */
    public String a() {
        StringBuilder sb = new StringBuilder();
        for (Object v : position) {
            if (sb.length() > 0) sb.append(',');
            sb.append(com.google.firestore.v1.Value.of(v));
        }
        return sb.toString();
    }
}
