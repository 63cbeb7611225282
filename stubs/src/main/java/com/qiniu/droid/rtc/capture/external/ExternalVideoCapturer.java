// Replaces the RTC SDK's internal capturer for frames pushed by the app (missing)
package com.qiniu.droid.rtc.capture.external;

import android.content.Context;

import org.webrtc.CapturerObserver;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFrame;

/** Hands each pushed frame to the video source while capture is running. */
public class ExternalVideoCapturer implements VideoCapturer {
    private CapturerObserver observer;
    private volatile boolean started;

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
        this.observer = capturerObserver;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        started = true;
        if (observer != null) observer.onCapturerStarted(true);
    }

    @Override
    public void stopCapture() {
        if (!started) return;
        started = false;
        if (observer != null) observer.onCapturerStopped();
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
    }

    @Override
    public void dispose() {
        stopCapture();
    }

    @Override
    public boolean isScreencast() {
        return false;
    }

    public void inputFrame(VideoFrame frame) {
        if (started && observer != null) observer.onFrameCaptured(frame);
    }
}
