// Stand-in for the relocated futures library's settable future: completes once with a value, a failure, a cancel, or the future it follows.
package app.futures;

import app.results.ResultHandle;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ResultFuture<V> implements PendingFuture<V> {
    private static final class Failure {
        final Throwable error;

        Failure(Throwable error) {
            this.error = error;
        }
    }

    /** null while pending; then the value, a Failure, a CancelledMarker or the followed handle. */
    public volatile Object state;
    private final CountDownLatch done = new CountDownLatch(1);

    private synchronized boolean set(Object newState) {
        // Unlike Guava, which refuses set after a future is being followed, here a later complete,
        // fail or cancel replaces the followed handle, and cancel leaves that handle running.
        if (state != null && !(state instanceof ResultHandle)) {
            return false;
        }
        state = newState;
        if (!(newState instanceof ResultHandle)) {
            done.countDown();
        }
        return true;
    }

    public boolean complete(V value) {
        return set(value == null ? NULL : value);
    }

    public boolean fail(Throwable error) {
        return set(new Failure(error));
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return set(new CancelledMarker(mayInterrupt));
    }

    /** Follows the handle: completes as it does (here, when this is read after it is done). */
    public void attach(ResultHandle<V> handle) {
        // A null handle completes with null here, while Guava's setFuture rejects null.
        if (handle == null) {
            complete(null);
        } else {
            set(handle);
        }
    }

    private static final Object NULL = new Object();

    @Override
    public boolean isCancelled() {
        return state instanceof CancelledMarker;
    }

    @Override
    public boolean isDone() {
        Object s = state;
        return s != null && (!(s instanceof ResultHandle) || ((ResultHandle<?>) s).isDone());
    }

    @SuppressWarnings("unchecked")
    private V report(Object s) throws ExecutionException {
        if (s instanceof ResultHandle) {
            try {
                return ((ResultHandle<V>) s).get();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new ExecutionException(e);
            }
        }
        if (s instanceof CancelledMarker) {
            throw new CancellationException();
        }
        if (s instanceof Failure) {
            throw new ExecutionException(((Failure) s).error);
        }
        return s == NULL ? null : (V) s;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        Object s = state;
        if (!(s instanceof ResultHandle)) {
            done.await();
            s = state;
        }
        return report(s);
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        Object s = state;
        if (!(s instanceof ResultHandle) && !done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        // A followed handle is waited on with no time limit here, unlike Guava, which keeps the
        // timeout.
        return report(state);
    }
}
