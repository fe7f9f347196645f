// Stand-in for Firestore's immutable document key set.
package collection;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

public final class KeySet {
    private final TreeSet<String> keys;

    public KeySet() {
        this(new TreeSet<>());
    }

    private KeySet(TreeSet<String> keys) {
        this.keys = keys;
    }

    /** A new set with the key added. */
    public KeySet add(Object key) {
        TreeSet<String> copy = new TreeSet<>(keys);
        copy.add(String.valueOf(key));
        return new KeySet(copy);
    }

    public Set<String> keys() {
        return Collections.unmodifiableSet(keys);
    }

    public int size() {
        return keys.size();
    }
}
