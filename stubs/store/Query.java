// Stand-in for Firestore's query holder: its remote store, task factory and scheduler, and the mutation batches it reads.
package store;

import java.util.ArrayList;
import java.util.List;
import mutation.MutationBatch;

public class Query {
    public Object remoteStore;
    public Object factory;
    public Object scheduler;
    public final List<MutationBatch> batches = new ArrayList<>();

    public List<MutationBatch> getBatches() {
        return new ArrayList<>(batches);
    }
}
