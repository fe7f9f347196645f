// Stand-in for the base messenger's WebRTC TextureViewRenderer: a plain TextureView that takes
// video frames (no pixels are drawn); it keeps the scaling, mirror and frame size it was given.
package org.webrtc;

import android.content.Context;
import android.view.TextureView;

public class TextureViewRenderer extends TextureView implements VideoSink {
    private RendererCommon.RendererEvents events;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    private boolean mirror;
    private boolean initialized;
    private volatile boolean firstFrameRendered;
    private volatile int frameWidth;
    private volatile int frameHeight;

    public TextureViewRenderer(Context context) {
        super(context);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        this.events = rendererEvents;
        this.initialized = true;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
        requestLayout();
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        setScaleX(mirror ? -1f : 1f);
    }

    public boolean isMirror() {
        return mirror;
    }

    /** Drops the last frame shown. */
    public void clearImage() {
        firstFrameRendered = false;
        frameWidth = 0;
        frameHeight = 0;
        postInvalidate();
    }

    public void release() {
        initialized = false;
        events = null;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (!initialized) {
            return;
        }
        RendererCommon.RendererEvents listener = events;
        if (!firstFrameRendered) {
            firstFrameRendered = true;
            if (listener != null) {
                listener.onFirstFrameRendered();
            }
        }
        if (frame.getRotatedWidth() != frameWidth || frame.getRotatedHeight() != frameHeight) {
            frameWidth = frame.getRotatedWidth();
            frameHeight = frame.getRotatedHeight();
            if (listener != null) {
                listener.onFrameResolutionChanged(frameWidth, frameHeight, 0);
            }
        }
        postInvalidate();
    }
}
