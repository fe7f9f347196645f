// Stand-in for the base messenger's listener told each time a list's scroll position changes.
package org.telegram.ui.Components;

public interface ScrollProgressListener {
    void onScrollProgressChanged();
}
