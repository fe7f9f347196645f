package app.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Iterator over a MapKeySet's keys, walking the entries of its map; remove() drops the current
 * key together with its values and takes their count off the owner's totalSize.
 */
public final class AppState implements Iterator<Object> {
    public final MapKeySet keySet;
    public final Iterator entries;
    public final int kind;
    public Map.Entry current;

    public AppState(MapKeySet keySet, Iterator entries, int kind) {
        this.keySet = keySet;
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        current = (Map.Entry) entries.next();
        return current.getKey();
    }

    @Override
    public void remove() {
        if (current == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        Collection values = (Collection) current.getValue();
        entries.remove();
        keySet.owner.totalSize -= values.size();
        values.clear();
        current = null;
    }
}
