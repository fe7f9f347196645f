// Stand-in for a relocated serial task runner: counts the tasks it ran and runs each under its queue's lock.
package work;

import java.util.concurrent.atomic.LongAdder;

public class SerialTaskRunner {
    public static class Queue {
        public final Object lock = new Object();
        public int started;

        public void onTaskStarted() {
            started++;
        }
    }

    public final LongAdder counter = new LongAdder();
    public final Queue queue = new Queue();
}
