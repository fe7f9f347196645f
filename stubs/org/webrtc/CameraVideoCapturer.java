// Stand-in for WebRTC's CameraVideoCapturer: a capturer that can switch cameras.
package org.webrtc;

/**
 * Its events handler lacks WebRTC's disconnect, freeze and first-frame callbacks.
 */
public interface CameraVideoCapturer extends VideoCapturer {
    interface CameraEventsHandler {
        void onCameraError(String errorDescription);

        void onCameraOpening(String cameraName);

        void onCameraClosed();
    }

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    void switchCamera(CameraSwitchHandler switchEventsHandler);
}
