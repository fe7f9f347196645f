// Stand-in for a relocated messaging library's task continuations; UNWRAP hands on a task's result as the next task.
package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class ResultContinuations {
    private ResultContinuations() {
    }

    public static final SuccessContinuation<android.os.Bundle, android.os.Bundle> UNWRAP = Task::forResult;
}
