// Stand-in for the relocated copy of Kotlin's collection helpers; hands on to kotlin.collections.CollectionsKt.
package app.collections;

import java.util.Collection;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A copy of the collection's elements, in order (toList). */
    public static <T> List<T> snapshot(Collection<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** The first list's elements followed by the second's (plus). */
    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }
}
