package app.context;

/**
 * Resumes a suspended computation with a result, within its context.
 */
public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
