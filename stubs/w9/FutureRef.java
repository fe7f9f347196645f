// Stand-in for a library future (relocated short name): cancel marks it cancelled.
package w9;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class FutureRef implements Future<Object> {
    private boolean cancelled;

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        return true;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return cancelled;
    }

    @Override
    public Object get() {
        // get gives null at once, even after cancel, unlike Future's contract, where get throws
        // CancellationException once the future is cancelled.
        return null;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return null;
    }
}
