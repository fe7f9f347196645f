// Stand-in for the base messenger's frame seek job: the pending frame request, the shown frame time and its listener.
package app.text;

public class ProgressJob {
    public static class FrameRequest {
        public long resultTimeUs;
    }

    public interface Listener {
        void onFrameReady();
    }

    public FrameRequest request;
    public long frameTimeUs;
    public Listener listener;
}
