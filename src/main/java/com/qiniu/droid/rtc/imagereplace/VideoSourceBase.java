/*
 * Runs the shared capture lifecycle for the video sources. The first startCapture2 asks the
 * subclass for a capturer. It then builds a WebRTC VideoSource, a SurfaceTextureHelper thread and
 * a VideoTrackImageReplacer, and starts capture. createTrack works only once that VideoSource
 * exists. release3 stops capture, releases the replacer on its own thread, and disposes the source
 * and helper. Subclasses push frames through deliverFrame to a VideoFrameForwarder.
 */
package com.qiniu.droid.rtc.imagereplace;

import android.content.Context;

import com.qiniu.droid.rtc.util.CaptureConfig;
import com.qiniu.droid.rtc.support.Logger2;
import com.qiniu.droid.rtc.api.VideoSize;
import com.qiniu.droid.rtc.renderer.sink.VideoFrameForwarder;

import org.webrtc.EglBase;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;

public abstract class VideoSourceBase extends SourceBase {
    /**
     * Created on the first start, bound to the helper thread's handler, and released on that same
     * thread during release3.
     */
    public VideoTrackImageReplacer captureHelper;
    private VideoCapturer capturer;
    /**
     * Makes repeated start and stop calls no-ops.
     */
    private boolean capturing = false;
    private EglBase.Context eglContext;
    /**
     * Read only when the VideoSource is created, so it must be set before the first startCapture2.
     */
    private boolean customSource;
    private VideoFrameForwarder sinkDispatcher;
    private SurfaceTextureHelper surfaceHelper;
    private VideoSize videoFormat;
    private VideoSource videoSource;

    public abstract VideoCapturer createCapturer();

    public VideoSourceBase(String name, Context context, PeerConnectionFactory peerConnectionFactory, EglBase.Context eglContext) {
        super(name, context, peerConnectionFactory);
        this.eglContext = eglContext;
        this.sinkDispatcher = new VideoFrameForwarder();
    }

    /**
     * Called through release3 on the SurfaceTextureHelper thread.
     */
    private void quitCaptureThread() {
        VideoTrackImageReplacer imageFrameProcessor = this.captureHelper;
        if (imageFrameProcessor != null) {
            imageFrameProcessor.release2();
        }
    }

    public void addSink(VideoSink videoSink) {
        this.sinkDispatcher.setTarget(videoSink);
    }

    public EglBase.Context getEglContext() {
        return this.eglContext;
    }

    public void stopCapture2() {
        Logger2.v(this.name, "stopCapture()");
        if (!this.capturing) {
            Logger2.v(this.name, "video capturer hasn't started.");
            return;
        }
        VideoCapturer videoCapturer = this.capturer;
        if (videoCapturer == null) {
            Logger2.d(this.name, "video capturer null.");
            return;
        }
        // If stopCapture throws, capturing stays true, so a later stopCapture2 will try again.
        try {
            videoCapturer.stopCapture();
            this.capturing = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public VideoSize getVideoFormat() {
        return this.videoFormat;
    }

    public void setMirror(boolean enabled) {
        this.sinkDispatcher.setForwarding(enabled);
    }

    public void setCustomSource(boolean customSource) {
        this.customSource = customSource;
    }

    public void startCapture2(int width, int height, int frameRate) {
        Logger2.v(this.name, "startCapture()");
        // A running capture ignores new dimensions; to change size or rate, call stop first and
        // then start.
        if (this.capturing) {
            Logger2.v(this.name, "capturer has already started.");
            return;
        }
        // The capturer, source, helper and replacer are built together, once. After release3
        // clears the capturer, the next start rebuilds all of them.
        if (this.capturer == null) {
            this.capturer = createCapturer();
            if (this.capturer != null) {
                if (this.videoSource != null) {
                    Logger2.v(this.name, "create video source again. it seems impossible, please check!!!!");
                }
                if (this.customSource) {
                    // Custom sources pass the timestamp-alignment flag from CaptureConfig when the
                    // VideoSource is created.
                    this.videoSource = this.factory.createVideoSource(this.capturer.isScreencast(), true, CaptureConfig.getInstance().isAlignTimestamps());
                } else {
                    this.videoSource = this.factory.createVideoSource(this.capturer.isScreencast());
                }
                this.surfaceHelper = SurfaceTextureHelper.create("CaptureThread", getEglContext());
                // The capturer feeds frames into the VideoSource's observer on the helper's
                // capture thread.
                this.capturer.initialize(this.surfaceHelper, this.context, this.videoSource.getCapturerObserver());
                this.captureHelper = new VideoTrackImageReplacer(this.surfaceHelper.getHandler());
            }
        }
        // createCapturer may return null, for example when screen capture is unsupported;
        // capturing then stays false.
        if (this.capturer == null) {
            Logger2.e(this.name, "Failed to create capture");
            return;
        }
        Logger2.i(this.name, "startCapture [" + width + "x" + height + "@" + frameRate + "]");
        this.capturer.startCapture(width, height, frameRate);
        this.captureHelper.setFrameRate(frameRate);
        this.capturing = true;
    }

    public void setVideoFormat(VideoSize videoSize) {
        this.videoFormat = videoSize;
        // The format is always stored for getVideoFormat, but adaptOutputFormat is called only
        // when a VideoSource already exists.
        if (this.videoSource != null) {
            Logger2.i(this.name, "setSourceFormat " + videoSize);
            this.videoSource.adaptOutputFormat(videoSize.width, videoSize.height, videoSize.frameRate);
        }
    }

    @Override
    public MediaStreamTrack createTrack(String trackId) {
        // Returns null before the first successful start, and after release3.
        VideoSource source = this.videoSource;
        if (source != null) {
            return this.factory.createVideoTrack(trackId, source);
        }
        return null;
    }

    @Override
    public void release3(SourceBase.Owner owner) {
        // Capture is stopped first so no frames arrive while the source and helper are being
        // disposed.
        stopCapture2();
        SurfaceTextureHelper surfaceTextureHelper = this.surfaceHelper;
        if (surfaceTextureHelper != null) {
            // Blocks until the replacer has been released on its own thread, which must happen
            // before the helper disposes that thread.
            ThreadUtils.invokeAtFrontUninterruptibly(surfaceTextureHelper.getHandler(), new Runnable() {
                public void run() {
                    VideoSourceBase.this.quitCaptureThread();
                }
            });
        }
        VideoSource source = this.videoSource;
        if (source != null) {
            source.dispose();
            this.videoSource = null;
        }
        SurfaceTextureHelper helper = this.surfaceHelper;
        if (helper != null) {
            helper.dispose();
            this.surfaceHelper = null;
        }
        // Only the reference is dropped here; subclasses dispose their own capturer after this
        // returns.
        this.capturer = null;
    }

    public void deliverFrame(VideoFrame videoFrame) {
        VideoFrameForwarder videoFrameForwarder = this.sinkDispatcher;
        if (videoFrameForwarder != null) {
            videoFrameForwarder.onFrame(videoFrame);
        }
    }
}
