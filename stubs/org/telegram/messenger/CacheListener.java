// Stand-in for the base messenger's cached-file listener.
package org.telegram.messenger;

import java.io.File;

public interface CacheListener {
    void onCached(Object id, File file);
}
