// Stand-in for Firestore's local view changes: the documents a view of one target added and removed, and whether it came from cache.
package local;

import java.util.ArrayList;
import java.util.List;

public final class LocalViewChanges {
    public final int targetId;
    public final boolean fromCache;
    public final List<Object> added;
    public final List<Object> removed;

    public LocalViewChanges(int targetId, boolean fromCache, List<Object> added, List<Object> removed) {
        this.targetId = targetId;
        this.fromCache = fromCache;
        this.added = new ArrayList<>(added);
        this.removed = new ArrayList<>(removed);
    }
}
