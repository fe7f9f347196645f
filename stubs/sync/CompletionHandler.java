// Stand-in for Firestore's kind-switch completion handler; kind 0 records a datastore task's outcome on its request, kind 6 runs a garbage collection.
package sync;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Callable;
import local.GarbageCollector;
import local.LocalStore;

public class CompletionHandler implements OnCompleteListener, Callable<Object> {
    private final int kind;
    private final Object owner;
    private final Object arg;

    public CompletionHandler(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void onComplete(Task task) {
        if (kind == 0) {
            TaskRequest request = (TaskRequest) arg;
            if (task.isSuccessful()) {
                request.result = task.getResult();
            } else {
                request.error = task.getException();
            }
        }
    }

    @Override
    public Object call() {
        if (kind == 6) {
            return ((GarbageCollector) arg).collect((LocalStore) owner);
        }
        return null;
    }
}
