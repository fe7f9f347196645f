// Stand-in for a relocated coroutine library's executor dispatcher: runs dispatched work on the wrapped executor.
package dispatch;

import java.util.concurrent.Executor;

public final class ExecutorDispatchers implements Executor {
    public final Executor executor;

    private ExecutorDispatchers(Executor executor) {
        this.executor = executor;
    }

    public static ExecutorDispatchers from(Executor executor) {
        return new ExecutorDispatchers(executor);
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public String toString() {
        return executor.toString();
    }
}
