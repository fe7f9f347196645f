// Stand-in for a relocated messaging library's executors; DIRECT runs on the calling thread.
package messaging;

import java.util.concurrent.Executor;

public final class MessagingExecutors {
    private MessagingExecutors() {
    }

    public static final Executor DIRECT = Runnable::run;
}
