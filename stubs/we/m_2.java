// Stand-in for the relocated copy of Kotlin's list helpers (CollectionsKt); hands on to the real kotlin.collections.CollectionsKt.
package we;

import java.util.Comparator;
import java.util.List;

public final class m_2 {
    private m_2() {
    }

    /** Sorts the list in place with the comparator (sortWith). */
    public static <T> void g(Comparator<? super T> comparator, List<T> list) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }

    /** Sorts the list in place in its natural order (sort). */
    public static <T extends Comparable<? super T>> void f(List<T> list) {
        kotlin.collections.CollectionsKt.sort(list);
    }
}
