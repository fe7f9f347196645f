// Stand-in for the base messenger's render-thread task that hands the thread a new video size.
package org.telegram.ui.Components;

public class VideoSizeUpdate implements Runnable {
    public final VideoRenderThread thread;
    public final int width;
    public final int height;
    public int appliedWidth;
    public int appliedHeight;

    public VideoSizeUpdate(VideoRenderThread thread, int width, int height, int kind) {
        this.thread = thread;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        appliedWidth = width;
        appliedHeight = height;
    }
}
