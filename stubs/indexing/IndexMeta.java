// Stand-in for Firestore's per-user index manager state.
package indexing;

public class IndexMeta {
    public final java.util.Set<Object> indexedKeys = new java.util.HashSet<>();
}
