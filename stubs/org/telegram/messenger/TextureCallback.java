// Stand-in for the base messenger's one-value callback.
package org.telegram.messenger;

public interface TextureCallback {
    void onResult(Object result);
}
