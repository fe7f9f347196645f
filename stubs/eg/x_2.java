// Stand-in for a relocated I/O library's segment pool: keeps a few unused segments for reuse.
package eg;

public final class x_2 {
    private static final int MAX_POOLED = 8;
    private static w_2 pool;
    private static int pooled;

    private x_2() {
    }

    /** A cleared segment, from the pool when it has one. */
    public static synchronized w_2 take() {
        w_2 segment = pool;
        if (segment == null) {
            return new w_2();
        }
        pool = segment.next;
        segment.next = null;
        pooled--;
        return segment;
    }

    /** Returns an unlinked segment to the pool. */
    public static synchronized void a(w_2 segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("segment is still linked");
        }
        if (pooled >= MAX_POOLED) {
            return;
        }
        segment.b = 0;
        segment.c = 0;
        segment.next = pool;
        pool = segment;
        pooled++;
    }
}
