// Stand-in for WebRTC's camera capturers (Camera1/Camera2 sessions): no real media; while
// capturing it sends blank frames of the asked size at the asked rate to the capturer observer.
package org.webrtc;

import android.os.Handler;
import android.os.SystemClock;

/**
 * No camera event reaches any events handler here, since none is passed in; WebRTC's capturers
 * report opening, errors and closing.
 */
class DeviceCameraCapturer implements CameraVideoCapturer {
    private final CameraEnumerator enumerator;
    private String deviceName;
    private SurfaceTextureHelper helper;
    private CapturerObserver observer;
    private volatile boolean capturing;
    private int width;
    private int height;
    private int framerate;

    DeviceCameraCapturer(CameraEnumerator enumerator, String deviceName) {
        this.enumerator = enumerator;
        this.deviceName = deviceName;
    }

    private final Runnable frameTask = new Runnable() {
        @Override
        public void run() {
            if (!capturing) {
                return;
            }
            observer.onFrameCaptured(new VideoFrame(width, height, SystemClock.elapsedRealtimeNanos()));
            helper.getHandler().postDelayed(this, 1000L / Math.max(1, framerate));
        }
    };

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, android.content.Context context, CapturerObserver capturerObserver) {
        this.helper = surfaceTextureHelper;
        this.observer = capturerObserver;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        if (helper == null || observer == null) {
            throw new IllegalStateException("capturer not initialized");
        }
        this.width = width;
        this.height = height;
        this.framerate = framerate;
        if (capturing) {
            return;
        }
        capturing = true;
        observer.onCapturerStarted(true);
        helper.getHandler().post(frameTask);
    }

    @Override
    public void stopCapture() throws InterruptedException {
        if (!capturing) {
            return;
        }
        capturing = false;
        if (helper != null) {
            helper.getHandler().removeCallbacks(frameTask);
        }
        observer.onCapturerStopped();
    }

    @Override
    public void dispose() {
        capturing = false;
        if (helper != null) {
            helper.getHandler().removeCallbacks(frameTask);
        }
    }

    @Override
    public boolean isScreencast() {
        return false;
    }

    /** Moves to the next camera of the enumerator; with a single camera the switch fails. */
    @Override
    public void switchCamera(CameraSwitchHandler switchEventsHandler) {
        // The switch happens at once on the caller's thread, where WebRTC restarts the camera on
        // its camera thread first.
        String[] names = enumerator.getDeviceNames();
        if (names.length < 2) {
            if (switchEventsHandler != null) {
                switchEventsHandler.onCameraSwitchError("No camera to switch to.");
            }
            return;
        }
        int index = 0;
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(deviceName)) {
                index = i;
            }
        }
        deviceName = names[(index + 1) % names.length];
        if (switchEventsHandler != null) {
            switchEventsHandler.onCameraSwitchDone(enumerator.isFrontFacing(deviceName));
        }
    }
}
