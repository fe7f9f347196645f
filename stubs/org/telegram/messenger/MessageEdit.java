// Stand-in for the base messenger's pending paid send: it goes on with the stored parameters once the stars suffice.
package org.telegram.messenger;

import java.util.HashMap;

public interface MessageEdit {
    void proceed(HashMap<?, ?> params);
}
