// Stand-in for a relocated executor library's executor that runs at most a given number of tasks at once (permits is its semaphore).
package executors;

import java.util.concurrent.Semaphore;

public class LimitedExecutor {
    public final Object permits;

    public LimitedExecutor(int limit) {
        this.permits = new Semaphore(limit);
    }
}
