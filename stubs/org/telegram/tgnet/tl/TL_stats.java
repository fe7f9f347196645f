// Stand-in for the base messenger's statistics TL schema classes.
package org.telegram.tgnet.tl;

import org.telegram.tgnet.TLObject;

public class TL_stats {
    public static class StatsGraph extends TLObject {
    }

    public static class TL_statsGraphError extends StatsGraph {
        public String error;
    }

    public static class TL_statsPollStats extends TLObject {
        public StatsGraph votes_graph;
    }
}
