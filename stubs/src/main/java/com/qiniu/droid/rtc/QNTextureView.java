// Replaces the RTC SDK's public API type QNTextureView (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.VideoFrame;

/** A texture view that shows a track's frames (no GL here: it keeps the frame size and count). */
public class QNTextureView extends TextureView implements QNRenderView {
    private RendererCommon.RendererEvents rendererEvents;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
    private boolean mirror;
    private boolean initialized;
    private int frameWidth, frameHeight, frameRotation;
    private long framesRendered;

    public QNTextureView(Context context) { super(context); }

    public QNTextureView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        this.rendererEvents = rendererEvents;
        this.initialized = true;
        this.framesRendered = 0;
    }

    /**
     * Scaling type and mirror are only stored in this stub and never change how frames are
     * handled, while the SDK's view applies them to what it draws.
     */
    @Override
    public void setScalingType(RendererCommon.ScalingType scalingType) { this.scalingType = scalingType; }

    @Override
    public void setMirror(boolean mirror) { this.mirror = mirror; }

    @Override
    public synchronized void onFrame(VideoFrame frame) {
        if (!initialized) return;
        if (framesRendered == 0 && rendererEvents != null) rendererEvents.onFirstFrameRendered();
        if (frame.getRotatedWidth() != frameWidth || frame.getRotatedHeight() != frameHeight || frame.getRotation() != frameRotation) {
            frameWidth = frame.getRotatedWidth();
            frameHeight = frame.getRotatedHeight();
            frameRotation = frame.getRotation();
            if (rendererEvents != null) rendererEvents.onFrameResolutionChanged(frameWidth, frameHeight, frameRotation);
        }
        framesRendered++;
    }

    public long getFramesRendered() { return framesRendered; }

    @Override
    public void release() {
        initialized = false;
        rendererEvents = null;
    }
}
