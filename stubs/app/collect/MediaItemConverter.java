// Stand-in for a relocated copy of Guava's immutable list copy.
package app.collect;

import java.util.Collection;

public final class MediaItemConverter {
    private MediaItemConverter() {
    }

    public static ItemList copyOf(Collection<?> items) {
        return new ItemList(items.toArray());
    }
}
