// Stand-in for the relocated copy of Kotlin's EmptySet; hands on to the real kotlin.collections.SetsKt.emptySet().
package we;

import java.util.Set;

public final class r_2 {
    public static final Set<Object> a = kotlin.collections.SetsKt.emptySet();

    private r_2() {
    }
}
