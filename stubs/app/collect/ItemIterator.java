// Stand-in for a relocated copy of Guava's read-only list iterator.
package app.collect;

import java.util.NoSuchElementException;

/**
 * Steps forward through the list's items; unlike Guava's list iterator, it cannot step back and
 * does not check the start position.
 */
public class ItemIterator {
    private final ItemList list;
    private int position;

    public ItemIterator(ItemList list, int position) {
        this.list = list;
        this.position = position;
    }

    public boolean hasNext() {
        return position < list.size;
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }
}
