/*
 * Presents the keys of a Multimap's backing map as a Set, answering size, membership, equality and
 * hashing straight from that map. remove(Object) also clears the removed key's value collection
 * and lowers the owner's totalSize by its element count. clear() instead removes key by key
 * through the iterator, an AppState wrapping the map's entry iterator.
 */
package app.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapKeySet extends KeySetBase {

    public final Multimap owner;
    public final Map map;

    public MapKeySet(Multimap multimap, Map map) {
        super(0);
        this.owner = multimap;
        // A null map throws NullPointerException here.
        map.getClass();
        this.map = map;
    }

    @Override
    public final void clear() {
        Iterator it = iterator();
        while (true) {
            // The iterator is cast back to AppState on each pass, so clear depends on iterator()
            // returning that type.
            AppState entryIterator = (AppState) it;
            if (entryIterator.hasNext()) {
                entryIterator.next();
                entryIterator.remove();
            } else {
                return;
            }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Delegating to the map's key set makes this equal to any Set holding the same keys.
        return this.map.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator it = this.map.entrySet().iterator();
        return new AppState(this, it, 2);
    }

    @Override
    public final boolean remove(Object obj) {
        // Example: a key whose collection holds 3 values lowers totalSize by 3 and returns true. A
        // key with an empty collection is still dropped from the map but returns false, and an
        // absent key returns false.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            Multimap multimap = this.owner;
            multimap.totalSize -= size;
            if (size > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
