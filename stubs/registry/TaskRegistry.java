// Stand-in for a relocated task executor: registered tasks run in order on a background thread.
package registry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskRegistry {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void register(Object task) {
        if (task instanceof Runnable) {
            executor.execute((Runnable) task);
        }
    }
}
