// Stand-in for Firestore's FieldPath (relocated short name).
package ta;

public final class k_2 {
    /** The document id (FieldPath.documentId()). */
    public static final k_2 c = new k_2("__name__");

    public final String name;

    private k_2(String name) {
        this.name = name;
    }

    /** FieldPath.of(field). */
    public static k_2 a(String field) {
        return new k_2(field);
    }
}
