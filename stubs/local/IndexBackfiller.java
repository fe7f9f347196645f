// Stand-in for Firestore's index backfiller: runs backfill passes through its persistence.
package local;

public class IndexBackfiller {
    /** One minute between passes. */
    public static final long BACKFILL_INTERVAL = 60 * 1000L;

    public Persistence runner = new Persistence();
    /** Documents waiting to be indexed. */
    public final java.util.List<Object> pending = new java.util.ArrayList<>();

    /** Indexes the pending documents; the count written. */
    public int backfill() {
        int count = pending.size();
        pending.clear();
        return count;
    }
}
