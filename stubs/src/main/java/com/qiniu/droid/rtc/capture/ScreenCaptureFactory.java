// Replaces the RTC SDK's internal screen capturer factory (missing; no MediaProjection here: the capturer starts and delivers no frames)
package com.qiniu.droid.rtc.capture;

import android.content.Context;

import org.webrtc.CapturerObserver;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;

public class ScreenCaptureFactory {
    public static class ScreenCapturer implements VideoCapturer {
        private CapturerObserver observer;
        private boolean started;

        public static VideoCapturer createCapturer() {
            return new ScreenCapturer();
        }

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
            return true;
        }
    }
}
