// Stand-in for the base messenger's video player listener.
package org.telegram.ui.Components;

import android.graphics.SurfaceTexture;

import app.analytics.PlaybackEventTime;

public interface VideoPlayerDelegate {
    void onStateChanged(boolean playWhenReady, int playbackState);

    void onError(VideoPlayer player, Exception e);

    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void onRenderedFirstFrame();

    void onRenderedFirstFrame(PlaybackEventTime eventTime);

    void onSeekStarted(PlaybackEventTime eventTime);

    void onSeekFinished(PlaybackEventTime eventTime);

    boolean onSurfaceDestroyed(SurfaceTexture surfaceTexture);

    void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture);
}
