// Stand-in for the base messenger's listener of a loaded icon: the drawable (null if none) and whether it is the fallback.
package org.telegram.messenger;

import android.graphics.drawable.Drawable;

public interface IconReadyListener {
    void onIconReady(Drawable drawable, boolean fallback);
}
