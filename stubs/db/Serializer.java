// Stand-in for a relocated copy of Firestore's remote serializer: the scope (database path) of a response and the documents in it.
package db;

public final class Serializer {
    private Serializer() {
    }

    /** The scope a response names, as given. */
    public static Object parseScope(Object scope) {
        return scope;
    }

    /** One item of a response, read within scope. */
    public static Object parseItem(Object item, Object scope) {
        return item;
    }
}
