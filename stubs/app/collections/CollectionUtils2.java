// Stand-in for the relocated copy of Kotlin's collection helpers; hands on to kotlin.collections.CollectionsKt.
package app.collections;

import java.util.List;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** The index of the last element, -1 for an empty list. */
    public static int lastIndex(List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
