/*
 * Checks that a PausableExecutor holds a submitted task while the latch handed to its pause object
 * stays shut, runs the task once the latch is opened, and then shuts down.
 */
package app.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.cast.d0_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;


public class ExecutorTest {
    @Test
    public void pausedExecutorHoldsTasksUntilTheLatchOpens() throws Exception {
        d0_2 pause = new d0_2();
        CountDownLatch latch = new CountDownLatch(1);
        pause.c = latch;
        PausableExecutor executor = new PausableExecutor(pause, new PriorityBlockingQueue());
        List<String> ran = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        executor.execute(() -> {
            ran.add("task");
            done.countDown();
        });
        // The 100 ms wait gives a worker time to run the task if the pause failed to hold it.
        Thread.sleep(100);
        assertTrue(ran.isEmpty());
        latch.countDown();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        executor.close();
        // This is asserted straight after close, so close is expected to return only once the pool
        // has terminated.
        assertTrue(executor.isTerminated());
        assertEquals(List.of("task"), ran);
    }
}
