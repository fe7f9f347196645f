// Stand-in for the base messenger's photo viewer task: after a frame, the viewer checks its frame state again.
package org.telegram.ui;

public class PhotoViewerRunnable implements Runnable {
    public final app.media.ProxyHolder holder;
    public final int kind;

    public PhotoViewerRunnable(app.media.ProxyHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((PhotoViewer) holder.target).updateFrameState(kind == 0);
    }
}
