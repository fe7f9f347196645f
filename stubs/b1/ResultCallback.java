// Stand-in for a relocated credentials-library callback: a request's result or error.
package b1;

public interface ResultCallback {
    void onResult(Object result);

    void onError(Object error);
}
