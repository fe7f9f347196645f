// Stand-in for the base messenger's listener of an item animation step under its short name: the list, the child, its position and the start and end values.
package org.telegram.messenger;

import java.io.Serializable;

public interface l20 {
    void h(Object component, Object child, Number position, Serializable startValue, Serializable endValue);
}
