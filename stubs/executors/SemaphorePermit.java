// Stand-in for a relocated executor library's permit backed by a semaphore; releasing the semaphore hands the permit back.
package executors;

import java.util.concurrent.Semaphore;

public class SemaphorePermit implements TaskPermit {
    public final Semaphore semaphore;

    public SemaphorePermit(Semaphore semaphore) {
        this.semaphore = semaphore;
    }
}
