// Stand-in for the base messenger's holder of the statistics controller.
package org.telegram.messenger;

public final class StatsRegistry {
    private StatsRegistry() {
    }

    public static final StatsController controller = new StatsController();
}
