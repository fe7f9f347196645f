// Stand-in for Firestore's local store: persistence, the current user's mutation queue and the query engine.
package local;

import auth.User;
import collection.KeySet;
import mutation.MutationBatch;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalStore {
    public static class MutationQueue {
        public final List<MutationBatch> batches = new ArrayList<>();

        public List<MutationBatch> getBatches() {
            return new ArrayList<>(batches);
        }
    }

    public static class QueryEngine {
        /** The documents for the given keys; here the key set itself. */
        public Object resolve(KeySet keys) {
            return keys;
        }
    }

    public Persistence persistence = new Persistence();
    private final Map<User, MutationQueue> queues = new HashMap<>();
    public MutationQueue mutationQueues = queue(User.ANONYMOUS);
    public final QueryEngine queryEngine = new QueryEngine();
    public User user = User.ANONYMOUS;
    public boolean indexManagerStarted;
    public boolean mutationQueueStarted;

    private MutationQueue queue(User user) {
        MutationQueue queue = queues.get(user);
        if (queue == null) {
            queue = new MutationQueue();
            queues.put(user, queue);
        }
        return queue;
    }

    /** Switches to the given user's mutation queue. */
    public void setUser(User user) {
        this.user = user;
        mutationQueues = queue(user);
        indexManagerStarted = false;
        mutationQueueStarted = false;
    }
}
