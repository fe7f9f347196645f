/*
 * Helpers for futures. One wraps a value in an already completed DoneFuture. One reads the result
 * of a future that must already be done, without losing an interrupt. One attaches a new
 * MappedFuture to an ObservableFuture as its listener, carrying the input and a Renderer.
 */
package app.util;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.base.StateChecks;
import app.concurrent.DoneFuture;
import app.concurrent.InlineExecutor;
import app.concurrent.MappedFuture;
import app.concurrent.ObservableFuture;
import app.telegram.util.Renderer;

public abstract class FutureUtils {

    public static DoneFuture wrapValue(Object obj) {
        if (obj == null) {
            // A null value reuses the shared DoneFuture.NULL instead of allocating a new future.
            return DoneFuture.NULL;
        }
        return new DoneFuture(obj);
    }

    public static Object getUninterruptibly(Future future) throws ExecutionException {
        StateChecks.checkState(future, "Future was expected to be done: %s", future.isDone());
        boolean interrupted = false;
        while (true) {
            try {
                Object obj = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return obj;
            } catch (InterruptedException unused) {
                // An interrupt is remembered and get() is retried. The flag is restored before the
                // value is returned or the failure is rethrown, so callers still see the
                // interrupt.
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    public static MappedFuture collectInto(ObservableFuture future, Renderer renderer) {
        MappedFuture result = new MappedFuture();
        // Dereferencing the input makes a null future throw NullPointerException before the result
        // is wired up.
        future.getClass();
        result.input = future;
        result.renderer = renderer;
        // The result is registered only after input and renderer are set, so the listener never
        // sees them unset.
        future.addListener(result, InlineExecutor.INSTANCE);
        return result;
    }
}
