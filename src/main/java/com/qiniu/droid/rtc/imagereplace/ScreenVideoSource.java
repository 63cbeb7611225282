/*
 * Supplies a screen-capture video source built on the shared VideoSourceBase lifecycle. A capturer
 * is created lazily, and only when the device reports screen capture as supported. release3
 * disposes it after the base teardown has run.
 */
package com.qiniu.droid.rtc.imagereplace;

import android.content.Context;

import com.qiniu.droid.rtc.capture.ScreenCaptureFactory;
import com.qiniu.droid.rtc.QNSourceType;

import compat.device.screen.support.ScreenCaptureSupport;

import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoCapturer;

public class ScreenVideoSource extends VideoSourceBase {
    private static final String LOG_TAG = "VideoTrackScreen";
    private VideoCapturer screenCapturer;

    public ScreenVideoSource(Context context, PeerConnectionFactory factory, EglBase.Context eglContext) {
        super(LOG_TAG, context, factory, eglContext);
    }

    @Override
    public QNSourceType getSourceType() {
        return QNSourceType.VIDEO_SCREEN;
    }

    @Override
    public VideoCapturer createCapturer() {
        VideoCapturer videoCapturer = this.screenCapturer;
        if (videoCapturer != null) {
            return videoCapturer;
        }
        // If screen capture is unsupported this returns null, and startCapture2 logs a failure. A
        // later call checks support again.
        if (ScreenCaptureSupport.isSupported()) {
            this.screenCapturer = ScreenCaptureFactory.ScreenCapturer.createCapturer();
        }
        return this.screenCapturer;
    }

    @Override
    public void release3(SourceBase.Owner owner) {
        // The base class stops capture first, so the capturer is idle when it is disposed here.
        super.release3(owner);
        VideoCapturer videoCapturer = this.screenCapturer;
        if (videoCapturer != null) {
            videoCapturer.dispose();
            this.screenCapturer = null;
        }
    }
}
