// Stand-in for a relocated base messenger ordering: the comparator it holds (natural order).
package sorting;

import java.util.Comparator;

public final class ItemOrdering {
    private ItemOrdering() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final Comparator comparator = Comparator.naturalOrder();
}
