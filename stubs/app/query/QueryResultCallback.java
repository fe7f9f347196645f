// Stand-in for a relocated copy of Firestore's callback of a query's result.
package app.query;

public interface QueryResultCallback {
    void invoke(Object result);
}
