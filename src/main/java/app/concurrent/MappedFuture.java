/*
 * Maps one future's value through a Renderer into a second future backed by a CompletableFuture.
 * When run is called, it reads input's value, applies renderer and completes result. A cancelled
 * input cancels result, and an error from input or from the renderer fails it. Listeners added
 * here fire once result completes in any way. Both fields must be set before run has any effect.
 */
package app.concurrent;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.telegram.util.Renderer;

/**
 * Completes with renderer's output for input's value. It is registered as a listener of input, so
 * run() is called once input is done.
 */
public class MappedFuture implements ObservableFuture, Runnable {
    public ObservableFuture input;
    public Renderer renderer;
    private final CompletableFuture<Object> result = new CompletableFuture<>();

    @Override
    public void run() {
        ObservableFuture source = input;
        Renderer mapper = renderer;
        // Returns early if either field is unset or result is already done, so a repeated call, or
        // a call after cancel, does nothing.
        if (source == null || mapper == null || result.isDone()) {
            return;
        }
        // Both fields are cleared before mapping, which releases them and makes any later run take
        // the early return.
        input = null;
        renderer = null;
        if (source.isCancelled()) {
            result.cancel(false);
            return;
        }
        try {
            Object value;
            boolean interrupted = false;
            // get is retried after every interrupt so the value is still obtained. The interrupt
            // flag is restored afterwards so the caller can still see it.
            while (true) {
                try {
                    value = source.get();
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            result.complete(mapper.apply(value));
        } catch (ExecutionException e) {
            // ExecutionException is unwrapped so result fails with input's own cause. An exception
            // thrown by the renderer falls to the catch below.
            result.completeExceptionally(e.getCause() != null ? e.getCause() : e);
        } catch (Throwable t) {
            result.completeExceptionally(t);
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // The listener fires on success, failure or cancellation, through the given executor.
        result.whenComplete((value, error) -> executor.execute(listener));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        ObservableFuture source = input;
        boolean cancelled = result.cancel(mayInterruptIfRunning);
        // Input is cancelled only if this call actually cancelled result. Once run has started,
        // input is null and is left alone.
        if (cancelled && source != null) {
            source.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return result.isCancelled();
    }

    @Override
    public boolean isDone() {
        return result.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return result.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return result.get(timeout, unit);
    }
}
