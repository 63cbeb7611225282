// Replaces the RTC SDK's public API type QNRenderView (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.VideoSink;

public interface QNRenderView extends VideoSink {
    void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents);

    void setScalingType(RendererCommon.ScalingType scalingType);

    void setMirror(boolean mirror);

    void release();
}
