/*
 * Receives WebRTC video frames and fans them out. When a frame listener is set, each frame is
 * converted to NV21 and handed to it as raw bytes. When a target sink is set, the frame is passed
 * on unless forwarding is switched off. The first frame that arrives while a target is set
 * triggers the first-frame callback.
 */
package com.qiniu.droid.rtc.renderer.sink;

import com.qiniu.droid.rtc.support.Logger2;
import com.qiniu.droid.rtc.QNVideoFrameListener;
import com.qiniu.droid.rtc.QNVideoFrameType;

import org.webrtc.NV21Buffer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public class VideoFrameForwarder implements VideoSink {
    private VideoSink target;
    private QNVideoFrameListener frameListener;
    /**
     * Created on the first frame that reaches a listener and reused for all later frames.
     */
    private NV21Converter nv21Converter;
    private FirstFrameCallback firstFrameCallback;
    private boolean forwarding = true;
    private boolean callbackFired = false;
    private boolean targetFrameSeen = false;

    public synchronized void setFrameListener(QNVideoFrameListener listener) {
        frameListener = listener;
    }

    @Override
    public synchronized void onFrame(VideoFrame videoFrame) {
        // The listener gets its copy before the target check, so YUV delivery works even with no
        // target set.
        if (frameListener != null) {
            deliverYuvFrame(videoFrame);
        }
        if (target == null) {
            return;
        }
        if (forwarding) {
            target.onFrame(videoFrame);
        }
        if (!targetFrameSeen) {
            targetFrameSeen = true;
        }
        // This fires once for the life of the object, even when forwarding is off. setTarget does
        // not reset this flag, so a new target never gets a second callback.
        if (!callbackFired) {
            callbackFired = true;
            if (firstFrameCallback != null) {
                firstFrameCallback.onFirstFrame();
            }
        }
    }

    public synchronized void setTarget(VideoSink target) {
        Logger2.log("RTCVideoSink", "setTarget()");
        this.target = target;
        if (target != null) {
            targetFrameSeen = false;
        }
    }

    public void setForwarding(boolean enable) {
        forwarding = enable;
    }

    public void setFirstFrameCallback(FirstFrameCallback callback) {
        this.firstFrameCallback = callback;
    }

    private void deliverYuvFrame(VideoFrame videoFrame) {
        if (nv21Converter == null) {
            nv21Converter = new NV21Converter();
        }
        NV21Buffer nv21Buffer = nv21Converter.convert(videoFrame.getBuffer());
        frameListener.onYUVFrameAvailable(nv21Buffer.getData(), QNVideoFrameType.YUV_NV21, nv21Buffer.getWidth(),
                nv21Buffer.getHeight(), videoFrame.getRotation(), videoFrame.getTimestampNs());
    }

    public interface FirstFrameCallback {
        void onFirstFrame();
    }
}
