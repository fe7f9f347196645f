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

        /** The last stream token the write stream was given, and how often the queue was saved. */
        public com.google.protobuf.l_2 lastStreamToken = com.google.protobuf.l_2.EMPTY;
        public int persisted;

        public void persist() {
            persisted++;
        }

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
    /** The current user's mutation queue (the same queue as mutationQueues). */
    public MutationQueue mutationQueue = mutationQueues;

    /** The documents each target holds, by key and by target. */
    public static class ReferenceSet {
        public Object byKey = new collection.PersistentSortedSet<>(DocumentReference.BY_KEY);
        public Object byTarget = new collection.PersistentSortedSet<>(DocumentReference.BY_TARGET);
    }

    /** The target cache: the last target data written for each target id. */
    public static class TargetCache {
        public final android.util.SparseArray<TargetData> written = new android.util.SparseArray<>();

        public void updateTargetData(TargetData data) {
            written.put(data.targetId, data);
        }
    }

    public final android.util.SparseArray<Object> targetDataById = new android.util.SparseArray<>();
    public final ReferenceSet localViewReferences = new ReferenceSet();
    public final TargetCache targetCache = new TargetCache();

    /** Whether the new target data is worth writing: a resume token was newly given, or the snapshot moved on. */
    public static boolean shouldPersistTargetData(TargetData oldData, TargetData newData, Object change) {
        if (oldData.resumeToken == null || oldData.resumeToken.size() == 0) {
            return newData.resumeToken != null && newData.resumeToken.size() > 0;
        }
        if (!java.util.Objects.equals(oldData.snapshotVersion, newData.snapshotVersion)) {
            return true;
        }
        return change != null;
    }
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
        mutationQueue = mutationQueues;
        indexManagerStarted = false;
        mutationQueueStarted = false;
    }
}
