/*
 * Produces a stream of video frames from a still image, to stand in for the frames of a video
 * track. Real frames passed to updateFrameState record the size and timestamp to imitate. setImage
 * posts work to the handler that stores the image, uploads it as an RGBA GL texture at that size,
 * and starts a ticker. The ticker reposts itself each interval, wraps the texture in a texture
 * buffer, and hands the observer a frame with an advancing timestamp. The GL calls need a current
 * context on the thread that runs them.
 */
package com.qiniu.droid.rtc.imagereplace;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;

import com.qiniu.droid.rtc.support.DeviceInfoUtil;
import com.qiniu.droid.rtc.support.Logger2;
import com.qiniu.droid.rtc.model.QNImage;

import java.nio.ByteBuffer;

import org.webrtc.GlUtil;
import org.webrtc.TextureBufferImpl;
import org.webrtc.VideoFrame;
import org.webrtc.YuvConverter;

public class VideoTrackImageReplacer {
    private FrameState frameState = new FrameState();
    private Handler handler;
    private ReplaceImageObserver observer;
    private VideoFrame.TextureBuffer textureBuffer;
    private QNImage image;
    private int textureId;
    private YuvConverter yuvConverter = new YuvConverter();
    private FrameTicker ticker = new FrameTicker();
    /**
     * Interval between generated frames in nanoseconds; the default 100 ms gives 10 fps.
     */
    private long frameIntervalNs = 100000000L;

    public VideoTrackImageReplacer(Handler handler) {
        this.handler = handler;
    }

    private void applyObserver(ReplaceImageObserver observer) {
        Logger2.info("VideoTrackImageReplacer", "setReplaceImageObserver");
        this.observer = observer;
    }

    private void uploadImage() {
        // The texture is created once and reused, and each upload overwrites its contents.
        if (textureId <= 0) {
            textureId = GlUtil.generateTexture(3553);
        }

        // The bitmap is requested at the last real frame's rotated size, so with no frame recorded
        // yet both dimensions are 0.
        Bitmap bitmap = image.getImageBitmap(frameState.width, frameState.height);
        ByteBuffer bytes = DeviceInfoUtil.bitmapToBuffer(bitmap);
        GLES20.glBindTexture(3553, textureId);
        GLES20.glTexImage2D(3553, 0, 6408, bitmap.getWidth(), bitmap.getHeight(), 0, 6408, 5121, bytes);
        GlUtil.checkNoGLES2Error("upload image");
        // After upload the pixels live in the texture, so the bitmap is no longer needed.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }

        Logger2.info("VideoTrackImageReplacer", "texture " + textureId + " with resolution " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    public void updateFrameState(VideoFrame videoFrame) {
        frameState.timestampNs = videoFrame.getTimestampNs();
        // The flag stays set until the ticker rebuilds its buffer at the new size.
        if (frameState.width != videoFrame.getRotatedWidth() || frameState.height != videoFrame.getRotatedHeight()) {
            frameState.sizeChanged = true;
        }

        frameState.width = videoFrame.getRotatedWidth();
        frameState.height = videoFrame.getRotatedHeight();
    }

    private void applyImage(QNImage image) {
        Logger2.info("VideoTrackImageReplacer", "setReplaceImage " + image);
        this.image = image;
    }

    // Flips the texture vertically around its center.
    private Matrix createFlipMatrix() {
        Matrix matrix = new Matrix();
        // Pre-operations apply in reverse order: shift by -0.5, negate y, shift back, so y=0 maps
        // to 1 and y=1 to 0 while x is unchanged.
        matrix.preTranslate(0.5F, 0.5F);
        matrix.preScale(1.0F, -1.0F);
        matrix.preTranslate(-0.5F, -0.5F);
        return matrix;
    }

    public void setFrameRate(int frameRate) {
        if (frameRate > 0) {
            // Integer division truncates: 30 fps gives 1000/30=33, so 33,000,000 ns. Non-positive
            // rates keep the previous interval.
            frameIntervalNs = ((long) (1000 / frameRate)) * 1000000L;
        }
    }

    public void setObserver(ReplaceImageObserver observer) {
        this.handler.post(() -> {
            this.applyObserver(observer);
        });
    }

    public void setImage(QNImage image) {
        this.handler.post(() -> {
            this.applyImage(image);
        });
        if (image == null) {
            this.handler.removeCallbacks(this.ticker);
        } else {
            this.handler.post(() -> {
                this.uploadImage();
            });
            // Pending ticks are removed before posting so only one ticker chain runs; the handler
            // runs posts in order, so the upload finishes before the first tick.
            this.handler.removeCallbacks(this.ticker);
            this.handler.postDelayed(this.ticker, this.frameIntervalNs / 1000000L);
        }
    }

    public void release2() {
        setImage((QNImage) null);
        if (this.textureId > 0) {
            GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
            this.textureId = 0;
        }

        this.yuvConverter.release();
        Logger2.info("VideoTrackImageReplacer", "release");
    }

    public interface ReplaceImageObserver {
        void onFrame(VideoFrame videoFrame);
    }

    public class FrameTicker implements Runnable {
        private FrameTicker() {
        }

        @Override
        public void run() {
            if (observer != null && image != null) {
                // The buffer is built on the first tick and rebuilt after a size change; the flag
                // is cleared only when an old buffer existed.
                if (textureBuffer == null || frameState.sizeChanged) {
                    Logger2.info("VideoTrackImageReplacer", "texture buffer resolution " + frameState.width + "x" + frameState.height);
                    if (textureBuffer != null) {
                        textureBuffer.release();
                        frameState.sizeChanged = false;
                    }

                    textureBuffer = new TextureBufferImpl(frameState.width, frameState.height, VideoFrame.TextureBuffer.Type.RGB, textureId, createFlipMatrix(), new Handler(Looper.myLooper()), yuvConverter, null);
                }

                // Each tick adds one interval to the last recorded timestamp, e.g. 100 ms steps by
                // default.
                frameState.timestampNs += frameIntervalNs;
                observer.onFrame(new VideoFrame(textureBuffer, 0, frameState.timestampNs));
            }

            // It reposts even with no observer or image, so the chain stops only when removed from
            // the handler.
            handler.postDelayed(this, frameIntervalNs / 1000000L);
        }
    }

    public class FrameState {
        public long timestampNs;
        public int width;
        public int height;
        public boolean sizeChanged;

        private FrameState() {
        }
    }
}
