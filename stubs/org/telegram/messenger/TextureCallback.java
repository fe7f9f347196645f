// Stand-in for the base messenger's one-value callback.
package org.telegram.messenger;

public interface TextureCallback {
    void onResult(Object result);

    /** Told the picked option; by default handed on as the result. */
    default void onSelected(Object option) {
        onResult(option);
    }

    /** Told the items once they are loaded; by default handed on as the result. */
    default void onLoaded(java.util.ArrayList items) {
        onResult(items);
    }

    /** Told a value; handed on as the result. */
    default void run(Object value) {
        onResult(value);
    }
}
