// Stand-in for Guava's ImmutableList under its relocated short name.
package r9;

import java.util.Collections;
import java.util.List;

public final class i0_2 {
    private i0_2() {
    }

    /** ImmutableList.of(element). */
    public static <T> List<T> z(T element) {
        return Collections.singletonList(element);
    }
}
