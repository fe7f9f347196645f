// Stand-in for the base messenger's five-argument callback under a relocated name.
package org.telegram.messenger;

import java.io.Serializable;

public interface WindowInsetsListener {
    void run(Object arg1, Object arg2, Number arg3, Serializable arg4, Serializable arg5);
}
