/*
 * Handles WebRTC camera-switch results. On success, it passes a CardRowLayout, built from 0 and
 * the new front-camera flag, to AndroidUtilities.g3. The error callback has an empty body.
 */
package app.roulette;

import org.webrtc.CameraVideoCapturer;

import org.telegram.messenger.AndroidUtilities;

public final class CameraSwitchListener implements CameraVideoCapturer.CameraSwitchHandler {
    @Override
    public final void onCameraSwitchDone(final boolean isFrontCamera) {
        AndroidUtilities.g3(new CardRowLayout(0, isFrontCamera));
    }

    @Override
    public final void onCameraSwitchError(final String errorDescription) {
    }
}
