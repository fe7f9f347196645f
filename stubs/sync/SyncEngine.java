// Stand-in for Firestore's sync engine: the current user, write waiters, local and remote stores, and the views it listens on.
package sync;

import auth.User;
import com.google.android.gms.tasks.TaskCompletionSource;
import local.LocalStore;
import db.RemoteStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyncEngine {
    public User currentUser = User.ANONYMOUS;
    public final Map<Integer, List<TaskCompletionSource>> pendingWaits = new HashMap<>();
    public LocalStore localStore = new LocalStore();
    public RemoteStore remoteStore = new RemoteStore();
    /** The last set of documents re-evaluated for the views. */
    public Object lastChanges;

    /** Re-evaluates the views over the given changed documents. */
    public void listen(Object changes, Object remoteEvent) {
        lastChanges = changes;
    }
}
