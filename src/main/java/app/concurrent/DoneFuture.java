/*
 * Wraps a value that is already known as an ObservableFuture, so both get calls return it without
 * blocking and cancel never succeeds.
 */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A future that is already complete with its value; listeners run at once.
 */
public class DoneFuture implements ObservableFuture {
    /**
     * One shared instance completed with null.
     */
    public static final DoneFuture NULL = new DoneFuture(null);

    public final Object value;

    public DoneFuture(Object value) {
        this.value = value;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // The listener runs right away through the given executor because there is nothing to wait
        // for. With InlineExecutor it runs on the calling thread before addListener returns.
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        // The timeout is ignored because the value is already there.
        return value;
    }
}
