// Stand-in for the relocated copy of Kotlin's collection helpers (CollectionsKt); hands on to the real kotlin.collections.CollectionsKt.
package we;

import java.util.List;
import java.util.Set;

public final class h {
    private h() {
    }

    /** The elements as a set, in their order (toSet). */
    public static <T> Set<T> B(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    /** The elements in their natural order (sorted). */
    public static <T extends Comparable<? super T>> List<T> r(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.sorted(items);
    }

    /** joinToString with the defaults the mask names (prefix, postfix, limit, truncated) and the transform. */
    public static <T> String n(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                               kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }
}
