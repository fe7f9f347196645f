// Stand-in for WebRTC's Camera1Enumerator: the device's cameras from the old camera API.
package org.webrtc;

/**
 * Names here hold only the index, and captureToTexture and the events handler are ignored;
 * WebRTC's names add facing and orientation.
 */
@SuppressWarnings("deprecation")
public class Camera1Enumerator implements CameraEnumerator {
    public Camera1Enumerator(boolean captureToTexture) {
    }

    @Override
    public String[] getDeviceNames() {
        int count = android.hardware.Camera.getNumberOfCameras();
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = "Camera " + i;
        }
        return names;
    }

    private int facing(String deviceName) {
        try {
            android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
            android.hardware.Camera.getCameraInfo(Integer.parseInt(deviceName.substring("Camera ".length())), info);
            return info.facing;
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return facing(deviceName) == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    @Override
    public boolean isBackFacing(String deviceName) {
        return facing(deviceName) == android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new DeviceCameraCapturer(this, deviceName);
    }
}
