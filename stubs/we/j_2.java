// Stand-in for the relocated copy of Kotlin's iterable helpers (CollectionsKt); hands on to the real library.
package we;

import java.util.Collection;

public final class j_2 {
    private j_2() {
    }

    /** The collection's size, or the default for other iterables (collectionSizeOrDefault). */
    public static int e(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
