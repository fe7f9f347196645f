// Stand-in for the base messenger's photo viewer dialog button: kind 3 opens the current video in another app.
package org.telegram.ui;

import org.telegram.ui.ActionBar.u1_2;
import org.telegram.ui.ActionBar.x1_2;

public class PhotoViewerClickListener implements u1_2 {
    public final app.media.ProxyHolder holder;
    public final int kind;

    public PhotoViewerClickListener(app.media.ProxyHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void g(x1_2 dialog, int which) {
        if (kind == 3) {
            ((PhotoViewer) holder.target).openedExternally = true;
        }
    }
}
