package app.executor;

/**
 * Wraps a Runnable together with a priority value and delegates to it.
 */
public final class RunnableWrapper implements Runnable {
    /**
     * run() never reads priority. It only delegates to task.
     */
    public final int priority;
    public final Runnable task;

    public RunnableWrapper(final int priority, final Runnable task) {
        this.priority = priority;
        this.task = task;
    }

    @Override
    public final void run() {
        task.run();
    }
}
