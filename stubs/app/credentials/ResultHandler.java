// Stand-in for a relocated copy of the credential library's result callback: receives a successful request's result.
package app.credentials;

public interface ResultHandler {
    void onResult(Object result);
}
