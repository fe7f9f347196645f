/*
 * Runs tasks one at a time on a single pool thread (core and max size 1, 60 s keep-alive), taken
 * from the given PriorityBlockingQueue. Before each task, the thread waits on the CountDownLatch
 * held in pauseState.c, if there is one.
 */
package app.executor;

import com.google.android.gms.internal.cast.d0_2;
import com.google.android.gms.internal.cast.i4_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.telegram.messenger.d8_2;

public final class PausableExecutor extends ThreadPoolExecutor implements AutoCloseable {
    public final d0_2 pauseState;

    public PausableExecutor(d0_2 pauseState, PriorityBlockingQueue priorityBlockingQueue) {
        super(1, 1, 60L, TimeUnit.SECONDS, priorityBlockingQueue);
        this.pauseState = pauseState;
    }

    @Override // java.util.concurrent.ThreadPoolExecutor
    public final void beforeExecute(Thread thread, Runnable runnable) {
        CountDownLatch countDownLatch = (CountDownLatch) this.pauseState.c;
        if (countDownLatch != null) {
            try {
                countDownLatch.await();
            } catch (InterruptedException e9) {
                // If the wait is interrupted, the exception goes to d8_2.g and the task still
                // runs.
                d8_2.g(e9);
            }
        }
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        i4_2.f(this);
    }
}
