// Stand-in for a base messenger photo viewer task; kind 5 refreshes the viewer.
package app.text;

public final class ViewerTask implements Runnable {
    public final PhotoViewerHost host;
    public final int kind;

    public ViewerTask(PhotoViewerHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        host.refresh(true);
    }
}
