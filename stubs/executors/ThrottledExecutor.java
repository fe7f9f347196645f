// Stand-in for a relocated executor library's throttled executor: the time its last task started, in ms since the epoch.
package executors;

public class ThrottledExecutor {
    public long lastRunTime;
}
