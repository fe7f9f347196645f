// Stand-in for the base messenger's five-argument callback under a relocated name.
package org.telegram.messenger;

import java.io.Serializable;

public interface WindowInsetsListener {
    /** The call; by default handed to onItemAction, the name a list's tap handler uses. */
    default void run(Object arg1, Object arg2, Number arg3, Serializable arg4, Serializable arg5) {
        onItemAction(arg1, arg2, arg3, arg4, arg5);
    }

    /** A list's tap handler's view of the call: the item, its view, its position and the tap point. */
    default void onItemAction(Object item, Object view, Number position, Serializable x, Serializable y) {
    }
}
