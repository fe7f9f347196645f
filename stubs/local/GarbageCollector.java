// Stand-in for Firestore's LRU garbage collector; the in-memory store keeps nothing to collect.
package local;

public class GarbageCollector {
    /** Five minutes between collections. */
    public static final long GC_INTERVAL = 5 * 60 * 1000L;

    public GcResult collect(LocalStore store) {
        return new GcResult(0, 0);
    }
}
