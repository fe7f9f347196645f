// Stand-in for a relocated copy of Guava's immutable list: a list that cannot be changed once built.
package app.collect;

import java.util.AbstractList;
import java.util.List;

public class BuiltList extends AbstractList<Object> {
    private final Object[] items;

    public BuiltList(List<?> items) {
        this.items = items.toArray();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
