// Stand-in for Firestore's immutable sorted set under a relocated name: insert and remove give a new set and leave this one as it was.
package collection;

import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeSet;

public final class PersistentSortedSet<T> implements Iterable<T> {
    private final TreeSet<T> items;

    public PersistentSortedSet(Comparator<? super T> comparator) {
        items = new TreeSet<>(comparator);
    }

    private PersistentSortedSet(TreeSet<T> items) {
        this.items = items;
    }

    public PersistentSortedSet<T> insert(T item) {
        TreeSet<T> copy = new TreeSet<>(items);
        copy.add(item);
        return new PersistentSortedSet<>(copy);
    }

    public PersistentSortedSet<T> remove(T item) {
        TreeSet<T> copy = new TreeSet<>(items);
        copy.remove(item);
        return new PersistentSortedSet<>(copy);
    }

    public boolean contains(T item) {
        return items.contains(item);
    }

    public int size() {
        return items.size();
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }
}
