// Stand-in for Firestore's local document reference: a document key held by one target (or batch) id.
package local;

import java.util.Comparator;

public final class DocumentReference {
    public final Object key;
    public final int targetId;

    public DocumentReference(Object key, int targetId) {
        this.key = key;
        this.targetId = targetId;
    }

    /** Orders by key, then by target id. */
    public static final Comparator<DocumentReference> BY_KEY = (a, b) -> {
        int c = String.valueOf(a.key).compareTo(String.valueOf(b.key));
        return c != 0 ? c : Integer.compare(a.targetId, b.targetId);
    };

    /** Orders by target id, then by key. */
    public static final Comparator<DocumentReference> BY_TARGET = (a, b) -> {
        int c = Integer.compare(a.targetId, b.targetId);
        return c != 0 ? c : String.valueOf(a.key).compareTo(String.valueOf(b.key));
    };
}
