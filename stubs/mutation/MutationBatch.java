// Stand-in for Firestore's mutation batch: the mutations written together.
package mutation;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MutationBatch {
    public final List<Mutation> mutations = new ArrayList<>();

    /** The keys of the documents the batch writes. */
    public Set<Object> keys() {
        Set<Object> keys = new LinkedHashSet<>();
        for (Mutation mutation : mutations) {
            keys.add(mutation.key);
        }
        return keys;
    }
}
