// Stand-in for a relocated camera library kind-switch runnable: kind 1 reports a snapshot's duration to the controller's listener.
package app.preview;

public class SuccessRunnable implements Runnable {
    public final VideoPreviewController controller;
    public final long durationMs;
    public final int kind;

    public SuccessRunnable(VideoPreviewController controller, long durationMs, int kind) {
        this.controller = controller;
        this.durationMs = durationMs;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (controller.listener != null) {
            controller.listener.onSnapshot(durationMs);
        }
    }
}
