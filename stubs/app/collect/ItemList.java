// Stand-in for a relocated copy of Guava's immutable list: a fixed array of items and its size.
package app.collect;

public class ItemList {
    private final Object[] items;
    public final int size;

    public ItemList(Object[] items) {
        this.items = items.clone();
        this.size = items.length;
    }

    public Object get(int index) {
        return items[index];
    }

    /** An iterator over the items from the index on. */
    public ItemIterator listIterator(int index) {
        return new ItemIterator(this, index);
    }
}
