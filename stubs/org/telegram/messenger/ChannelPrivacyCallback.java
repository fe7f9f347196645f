// Stand-in for the base messenger's two-argument result callback under a relocated name.
package org.telegram.messenger;

public interface ChannelPrivacyCallback {
    void onResult(Object result, Object error);
}
