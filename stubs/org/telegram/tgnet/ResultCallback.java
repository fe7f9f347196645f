// Stand-in for the base messenger's one-result callback.
package org.telegram.tgnet;

public interface ResultCallback {
    void onComplete(Object result);
}
