// Stand-in for a camera library's recorder (relocated short name). No camera here: nothing is recorded.
package ll;

public class CameraRecorder {
    /** The recording timeout in seconds (Long.MAX_VALUE: none). */
    public long timeout = Long.MAX_VALUE;
    public boolean stopped;

    public long getTimeout() {
        return timeout;
    }

    public void stop() {
        stopped = true;
    }
}
