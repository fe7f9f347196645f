/*
 * Wraps one key's list in a Multimap. Reads and replacements pass straight through to the backing
 * list, while each single add or remove also moves the owner's totalSize by one.
 */
package app.util;

import java.util.AbstractList;
import java.util.List;

/**
 * The value list of one key of a Multimap, kept in step with the owner's totalSize.
 */
public class SelectListener extends AbstractList<Object> {
    public final Multimap owner;
    public final Object key;
    public final List list;
    public final SelectListener ancestor;

    public SelectListener(Multimap owner, Object key, List list, SelectListener ancestor) {
        this.owner = owner;
        this.key = key;
        this.list = list;
        this.ancestor = ancestor;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object set(int index, Object element) {
        // Replacing an element keeps the count the same, so totalSize is not touched.
        return list.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        list.add(index, element);
        // The count goes up only after the backing add returns, so an add that throws leaves
        // totalSize as it was.
        owner.totalSize++;
    }

    @Override
    public Object remove(int index) {
        Object removed = list.remove(index);
        // A bad index throws from list.remove before the decrement, so the count stays in step
        // with the list.
        owner.totalSize--;
        return removed;
    }
}
