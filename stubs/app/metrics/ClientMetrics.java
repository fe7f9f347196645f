// Stand-in for a relocated copy of the transport library's client metrics: dropped event counts per log source.
package app.metrics;

import java.util.Map;

public class ClientMetrics {
    /** The count a metric has when nothing was recorded. */
    public static final long DEFAULT_COUNT = 0L;

    /** One dropped count: its reason number and how many. */
    public static final class Dropped {
        public final int reason;
        public final long count;

        public Dropped(int reason, long count) {
            this.reason = reason;
            this.count = count;
        }
    }

    /** Log source to the list of its Dropped counts. */
    public final Map<Object, Object> droppedBySource;
    public final Object window;

    public ClientMetrics(Object window, Map<Object, Object> droppedBySource) {
        this.window = window;
        this.droppedBySource = droppedBySource;
    }
}
