// Stand-in for a relocated camera library kind-switch runnable: kind 3 reports a snapshot failure to the controller's listener.
package app.preview;

public class FailureRunnable implements Runnable {
    public final VideoPreviewController controller;
    public final Exception error;
    public final int kind;

    public FailureRunnable(VideoPreviewController controller, Exception error, int kind) {
        this.controller = controller;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (controller.listener != null) {
            controller.listener.onSnapshotFailed(error);
        }
    }
}
