// Stand-in for a camera library's worker thread part (relocated short name). No camera here: start fails.
package ll;

import android.os.Handler;

public class CameraWorker {
    public long timeoutMs;
    public Handler handler;
    public final Runnable timeoutRunnable = () -> { };
    public boolean started;
    public RuntimeException error;
    public boolean failed;

    public void start() {
        throw new IllegalStateException("No camera");
    }

    public void fail() {
        failed = true;
    }
}
