// Stand-in for the base messenger's two-argument result callback under a relocated name.
package org.telegram.messenger;

public interface ChannelPrivacyCallback {
    /** The result (or error); by default handed to populate, the name a list filler uses. */
    default void onResult(Object result, Object error) {
        populate(result, error);
    }

    /** A list filler's view of the call: the rows to fill and the adapter. */
    default void populate(Object items, Object adapter) {
    }

    /** An option was selected; the progress runs on the button it was selected with. */
    default void onSelected(Object option, progress.ProgressHandle progress) {
        onResult(option, null);
    }

    /** Submits a value; the result (or error) goes to the callback. Where nothing checks the value, it is taken as it is. */
    default void submit(String value, ChannelPrivacyCallback callback) {
        callback.onResult(value, null);
    }
}
