// Stand-in for the base messenger's one-result listener.
package app.premium2;

public interface PremiumResultListener {
    void onResult(Object result);
}
