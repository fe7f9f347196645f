// Stand-in for a relocated library's completion: a Play services task completed once with a value.
package pending;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class Completion {
    private final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    public void complete(Object value) {
        source.trySetResult(value);
    }

    public Task<Object> getTask() {
        return source.getTask();
    }
}
