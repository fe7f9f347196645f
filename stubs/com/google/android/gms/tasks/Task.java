// Stand-in for Play services' Task: a result (or failure) that is ready now (forResult / forException) or later
// (TaskCompletionSource); listeners run once it is ready, at once when it already is.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
    private T result;
    private Exception exception;
    private boolean complete;
    private final List<Runnable> waiting = new ArrayList<>();

    /** A task that TaskCompletionSource completes later. */
    Task() {
    }

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
        this.complete = true;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    /** Completes the task once; false when it was already complete. */
    boolean complete(T value, Exception error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                return false;
            }
            result = value;
            exception = error;
            complete = true;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
        return true;
    }

    private void whenDone(Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                waiting.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    /**
     * This stub has no cancellation; in Play services, a cancelled task is also not successful.
     */
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // Play services throws RuntimeExecutionException for a failed task, so callers that
            // catch by type see a difference.
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        // The listener runs on the thread that completes the task, or at once on the caller's
        // thread; Play services posts listeners without an executor to the main thread.
        whenDone(() -> listener.onComplete(this));
        return this;
    }

    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        whenDone(() -> executor.execute(() -> listener.onComplete(this)));
        return this;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        whenDone(() -> {
            if (exception == null) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        whenDone(() -> {
            if (exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        whenDone(() -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
        return this;
    }

    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        whenDone(() -> {
            if (exception != null) {
                executor.execute(() -> listener.onFailure(exception));
            }
        });
        return this;
    }

    /** A task for the continuation's result, computed on the executor once this task is done. */
    public <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation) {
        Task<R> next = new Task<>();
        whenDone(() -> executor.execute(() -> {
            try {
                next.complete(continuation.then(this), null);
            } catch (Exception e) {
                next.complete(null, e);
            }
        }));
        return next;
    }

    /** The task the continuation makes of this task's result, once this one succeeded; a failure is handed on. */
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<T, R> continuation) {
        Task<R> next = new Task<>();
        whenDone(() -> executor.execute(() -> {
            if (!isSuccessful()) {
                next.complete(null, getException());
                return;
            }
            try {
                continuation.then(getResult()).addOnCompleteListener(executor, done -> next.complete(done.isSuccessful() ? done.getResult() : null, done.getException()));
            } catch (Exception e) {
                next.complete(null, e);
            }
        }));
        return next;
    }
}
