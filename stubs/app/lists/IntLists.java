// Stand-in for the relocated copy of Kotlin's listOf for one element; hands on to kotlin.collections.CollectionsKt.
package app.lists;

import java.util.List;

public final class IntLists {
    private IntLists() {
    }

    public static List<Integer> of(int value) {
        return kotlin.collections.CollectionsKt.listOf(value);
    }
}
