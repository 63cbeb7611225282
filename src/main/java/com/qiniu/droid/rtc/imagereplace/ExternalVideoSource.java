/*
 * Turns frames pushed in by the app through inputVideoFrame, either NV21 byte arrays or GL
 * textures, into WebRTC VideoFrames. Each frame goes both to the base class's sink forwarder and
 * into the ExternalVideoCapturer. The capturer is built lazily by createCapturer, which the base
 * class calls on its first startCapture2, and it is disposed in release3. Frames sent before that
 * first start, or after release, are dropped with an error log.
 */
package com.qiniu.droid.rtc.imagereplace;

import android.content.Context;
import android.os.SystemClock;

import com.qiniu.droid.rtc.capture.external.ExternalVideoCapturer;
import com.qiniu.droid.rtc.support.Logger2;
import com.qiniu.droid.rtc.QNSourceType;
import com.qiniu.droid.rtc.QNVideoFrame;
import com.qiniu.droid.rtc.model.QNTexture;

import java.util.concurrent.TimeUnit;

import org.webrtc.EglBase;
import org.webrtc.NV21Buffer;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.TextureBufferImpl;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFrame;
import org.webrtc.YuvConverter;

public class ExternalVideoSource extends VideoSourceBase {
    private static final String LOG_TAG = "VideoTrackImport";
    private ExternalVideoCapturer externalCapturer;
    /**
     * Makes sure only the first accepted frame's size, timestamp and texture type are logged.
     */
    private boolean loggedInput;
    /**
     * Sticky for the life of this instance; nothing in this class clears it once it is set.
     */
    private boolean needsWallClock;

    public ExternalVideoSource(Context context, PeerConnectionFactory factory, EglBase.Context eglContext) {
        super(LOG_TAG, context, factory, eglContext);
    }

    @Override
    public QNSourceType getSourceType() {
        return QNSourceType.VIDEO_EXTERNAL;
    }

    @Override
    public VideoCapturer createCapturer() {
        // Reuses one capturer across calls until release3 clears it, so the base class and
        // inputVideoFrame share the same instance.
        if (this.externalCapturer == null) {
            this.externalCapturer = new ExternalVideoCapturer();
        }
        return this.externalCapturer;
    }

    @Override
    public void release3(SourceBase.Owner owner) {
        // The base teardown stops capture and disposes the source and helper first; the capturer
        // itself is disposed only afterwards.
        super.release3(owner);
        ExternalVideoCapturer externalVideoCapturer = this.externalCapturer;
        if (externalVideoCapturer != null) {
            externalVideoCapturer.dispose();
            this.externalCapturer = null;
        }
    }

    public void inputVideoFrame(QNVideoFrame frame) {
        // A null capturer means the base class has not started capture yet, or release3 has
        // already run.
        if (this.externalCapturer == null) {
            Logger2.e(LOG_TAG, "inputVideoFrame error :externalVideoCapturer can't be null!");
        } else if (frame != null && (frame.buffer != null || frame.texture != null)) {
            VideoFrame.Buffer frameBuffer;
            // Once a frame arrives without a timestamp, all frames are stamped with the elapsed realtime clock.
            if (frame.timestampNs <= 0) {
                this.needsWallClock = true;
            }
            if (!this.loggedInput) {
                StringBuilder append = new StringBuilder().append("input ").append(frame.width).append("x").append(frame.height).append(" ts ").append(frame.timestampNs).append("; texture ");
                QNTexture texture = frame.texture;
                Logger2.d(LOG_TAG, append.append(texture == null ? "null" : texture.type).toString());
                this.loggedInput = true;
            }
            if (frame.buffer != null) {
                // Wraps the caller's array as NV21 with no release callback, so the caller keeps
                // ownership of the bytes.
                frameBuffer = new NV21Buffer(frame.buffer, frame.width, frame.height, null);
            } else {
                // Texture input is converted to an I420 copy on the caller's texture thread.
                YuvConverter yuvConverter = new YuvConverter();
                TextureBufferImpl textureBufferImpl = new TextureBufferImpl(frame.width, frame.height, frame.texture.type.equals(QNTexture.TextureType.OES) ? VideoFrame.TextureBuffer.Type.OES : VideoFrame.TextureBuffer.Type.RGB, frame.texture.id, RendererCommon.convertMatrixToAndroidGraphicsMatrix(frame.texture.transformMatrix), frame.texture.handler, yuvConverter, null);
                VideoFrame.I420Buffer i420Copy = textureBufferImpl.toI420();
                // The I420 copy no longer needs the texture, so the texture wrapper is released
                // right away.
                textureBufferImpl.release();
                // YuvConverter holds GL state and must be released on the texture's own thread;
                // this call blocks until that is done.
                ThreadUtils.invokeAtFrontUninterruptibly(frame.texture.handler, new Runnable() {
                    public void run() {
                        yuvConverter.release();
                    }
                });
                frameBuffer = i420Copy;
            }
            // Wall-clock case: an elapsedRealtime of 12345 ms becomes a timestamp of
            // 12,345,000,000 ns.
            VideoFrame videoFrame = new VideoFrame(frameBuffer, frame.rotation, this.needsWallClock ? TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime()) : frame.timestampNs);
            // The frame reaches the sink forwarder before the capturer; release then drops this
            // method's reference, so any consumer that keeps the frame must retain it itself.
            super.deliverFrame(videoFrame);
            this.externalCapturer.inputFrame(videoFrame);
            videoFrame.release();
        } else {
            Logger2.e(LOG_TAG, "inputVideoFrame error : frame data can't be null!");
        }
    }
}
