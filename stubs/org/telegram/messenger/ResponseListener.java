// Stand-in for the billing library's response listener: the billing result and the list that came with it.
package org.telegram.messenger;

import java.util.List;

public interface ResponseListener {
    void onDataLoaded(l5.d result, List<?> list);
}
