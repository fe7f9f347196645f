// Stand-in for the base messenger's two-argument result callback under a relocated name.
package org.telegram.messenger;

public interface ChannelPrivacyCallback {
    void onResult(Object result, Object error);

    /** An option was selected; the progress runs on the button it was selected with. */
    default void onSelected(Object option, progress.ProgressHandle progress) {
        onResult(option, null);
    }

    /** Submits a value; the result (or error) goes to the callback. Where nothing checks the value, it is taken as it is. */
    default void submit(String value, ChannelPrivacyCallback callback) {
        callback.onResult(value, null);
    }
}
