package app.text;

import android.view.View;

/** A header that is pinned over a list; progress 1 is fully shown. */
public class PinnedHeader {
    public final View headerView;
    public float progress;
    /** Told the texture option picked in the header's list. */
    public org.telegram.messenger.TextureCallback callback;

    public PinnedHeader(View headerView) {
        this.headerView = headerView;
    }
}
