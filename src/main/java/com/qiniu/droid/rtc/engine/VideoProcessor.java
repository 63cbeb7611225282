/*
 * Processes camera texture frames by applying an optional beauty filter and a watermark, rendering
 * the result into an RGBA framebuffer texture and repointing the incoming frame's buffer at it.
 * onFrame drops non-texture frames and every frame after dispose2; otherwise processFrame either
 * runs the input texture through the filter or, without a filter, draws it through a WebRTC frame
 * drawer, then draws the watermark on top into the same framebuffer. Beauty settings written from
 * any thread are applied lazily on the next frame. init, onFrame and release issue GL calls and
 * need the GL context current on the calling thread.
 */
package com.qiniu.droid.rtc.engine;

import android.content.Context;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;

import com.qiniu.droid.rtc.QNBeautySetting;
import com.qiniu.droid.rtc.model.QNVideoWaterMark;
import com.qiniu.droid.rtc.support.BuiltinFbChecker;
import com.qiniu.droid.rtc.support.DeviceInfoUtil;
import com.qiniu.droid.rtc.support.Logger2;

import extern.lib.beauty.core.BeautyFilter;

import org.webrtc.GlRectDrawer;
import org.webrtc.GlTextureFrameBuffer;
import org.webrtc.TextureBufferImpl;
import org.webrtc.VideoFrame;
import org.webrtc.VideoFrameDrawer;
import org.webrtc.VideoSink;
import org.webrtc.YuvConverter;

public class VideoProcessor implements VideoSourceListener {
    private final Context context;
    private boolean disposed = false;

    private int frameWidth;
    private int frameHeight;
    private GlTextureFrameBuffer frameBuffer;
    private BeautyFilter beautyFilter;
    private QNBeautySetting beautySetting;
    /**
     * Volatile so a setting written by setBeautySetting2 on another thread is seen by the frame
     * thread, which clears the flag and applies the setting once.
     */
    private volatile boolean beautyDirty = false;

    private WaterMarkProcessor waterMarkProcessor;
    private VideoFrameDrawer frameDrawer;
    private GlRectDrawer rectDrawer;
    private YuvConverter yuvConverter;


    public VideoProcessor(Context context) {
        this.context = context;
        this.frameBuffer = new GlTextureFrameBuffer(GLES20.GL_RGBA);

        this.waterMarkProcessor = new WaterMarkProcessor();
        this.frameDrawer = new VideoFrameDrawer();
        this.rectDrawer = new GlRectDrawer();
        this.yuvConverter = new YuvConverter();
    }


    public void setWaterMark(QNVideoWaterMark waterMarkSetting) {
        waterMarkProcessor.setWaterMark(waterMarkSetting);
    }


    /**
     * Frees the filter and all GL objects; the sizes are reset to 0 so a later frame would
     * reallocate the framebuffer. The disposed flag is left unchanged.
     */
    public void release() {
        if (beautyFilter != null) {
            beautyFilter.release();
            // Clear any pending GL error left by the filter.
            GLES20.glGetError();
        }
        frameBuffer.release();
        waterMarkProcessor.release4();

        yuvConverter.release();
        rectDrawer.release();
        frameDrawer.release();
        frameWidth = 0;
        frameHeight = 0;
    }

    /**
     * Only marks the processor so onFrame ignores further frames; GL resources stay allocated
     * until release.
     */
    public void dispose2() {
        Logger2.info("RTCVideoProcessor", "dispose()");
        if (disposed) {
            return;
        }
        disposed = true;
    }

    @Override
    public void onFrame(VideoFrame videoFrame) {
        if (disposed) {
            return;
        }
        if (!(videoFrame.getBuffer() instanceof VideoFrame.TextureBuffer)) {
            return;
        }
        processFrame(videoFrame);
    }

    public void setBeautySetting2(QNBeautySetting setting) {
        Logger2.info("RTCVideoProcessor", "setBeautySetting()");
        this.beautySetting = setting;
        this.beautyDirty = true;
    }

    /**
     * The built-in filter is created only when BuiltinFbChecker allows it; otherwise frames take
     * the plain drawing path. The filter is released before init so it starts from a clean state,
     * and portrait mode is set from the device orientation only here.
     */
    public void init() {
        if (BuiltinFbChecker.isEnabled(true)) {
            Logger2.debug("RTCVideoProcessor", "using the built-in fb");
            beautyFilter = new BeautyFilter();
        }

        if (beautyFilter != null) {
            beautyFilter.release();
            int esMajorVersion = DeviceInfoUtil.getGlesMajorVersion(context);
            beautyFilter.init(context.getApplicationContext(), esMajorVersion, 0);
            beautyFilter.setPortrait(!DeviceInfoUtil.isLandscape(context));
            GLES20.glGetError();
        }
    }

    /**
     * Null or disabled settings send 0 for all three levels. Whiten is capped at 1 then halved, so
     * 0.8 gives 0.4 and 1.5 gives 0.5; smoothing below 0.01 is raised to 0.01, so an enabled
     * setting never sends 0 smoothing. Redden passes through unchanged.
     */
    private void updateBeautyParams(QNBeautySetting setting) {
        float whiteLevel = 0;
        float smoothLevel = 0;
        float reddenLevel = 0;
        if (setting != null && setting.isEnabled()) {
            whiteLevel = setting.getWhiten();
            whiteLevel = (whiteLevel > 1 ? 1 : whiteLevel) / 2f;

            reddenLevel = setting.getRedden();
            float level = setting.getSmoothLevel();
            smoothLevel = (level < 0.01f) ? 0.01f : level;
        }

        beautyFilter.setWhiten(whiteLevel);
        beautyFilter.setRedden(reddenLevel);
        beautyFilter.setSmooth(smoothLevel);
    }

    private void processFrame(VideoFrame videoFrame) {
        VideoFrame.TextureBuffer videoFrameBuffer = (VideoFrame.TextureBuffer) videoFrame.getBuffer();
        int inTextureId = videoFrameBuffer.getTextureId();
        int inWidth = videoFrameBuffer.getWidth();
        int inHeight = videoFrameBuffer.getHeight();
        if (beautyFilter != null) {
            if (beautyDirty) {
                beautyDirty = false;
                updateBeautyParams(beautySetting);
            }
            // The output texture is reallocated and the filter resized only when the input size
            // changes, e.g. a switch from 640x480 to 1280x720.
            if (frameWidth != inWidth || frameHeight != inHeight) {
                frameWidth = inWidth;
                frameHeight = inHeight;
                frameBuffer.setSize(inWidth, inHeight);
                beautyFilter.setSize(context.getApplicationContext(), frameWidth, frameHeight);
                Logger2.info("RTCVideoProcessor", "texture for beauty " + frameBuffer.getTextureId());
            }
            int outTextureId = frameBuffer.getTextureId();
            // A zero texture id means the framebuffer has no texture, so the frame passes through
            // unchanged.
            if (outTextureId == 0) {
                return;
            }
            // The filter and the watermark both render into this bound framebuffer, so the
            // watermark lands on top of the filtered image; binding 0 afterwards restores the
            // default target.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer.getFrameBufferId());
            beautyFilter.processTexture(inTextureId, inWidth, inHeight, outTextureId);
            if (waterMarkProcessor.hasWaterMark()) {
                waterMarkProcessor.draw(videoFrame.getRotatedWidth(), videoFrame.getRotatedHeight(), videoFrame.getRotation(), videoFrameBuffer.getTransformMatrix());
            }
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            // Reads and discards one pending GL error flag.
            GLES20.glGetError();

            // The incoming frame is modified in place, so downstream sinks see the processed RGB
            // texture instead of the original input.
            videoFrameBuffer.setType(VideoFrame.TextureBuffer.Type.RGB);
            videoFrameBuffer.setTextureId(outTextureId);
        } else {
            if (frameWidth != inWidth || frameHeight != inHeight) {
                frameWidth = inWidth;
                frameHeight = inHeight;
                frameBuffer.setSize(inWidth, inHeight);
            }

            int outTextureId = frameBuffer.getTextureId();
            if (outTextureId == 0) {
                return;
            }

            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer.getFrameBufferId());
            // Wraps the input texture as an OES buffer with an identity matrix and rotation 0, so
            // the drawer copies it unrotated into the framebuffer as a regular RGB texture; the
            // original transform matrix is passed only to the watermark.
            TextureBufferImpl oesBuffer = new TextureBufferImpl(frameWidth, frameHeight,
                    VideoFrame.TextureBuffer.Type.OES, videoFrameBuffer.getTextureId(), new Matrix(), new Handler(Looper.myLooper()), yuvConverter, null);
            VideoFrame videoFrame1 = new VideoFrame(oesBuffer, 0, videoFrame.getTimestampNs());
            frameDrawer.drawFrame(videoFrame1, rectDrawer);
            if (waterMarkProcessor.hasWaterMark()) {
                waterMarkProcessor.draw(videoFrame.getRotatedWidth(), videoFrame.getRotatedHeight(), videoFrame.getRotation(), videoFrameBuffer.getTransformMatrix());
            }

            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glGetError();

            videoFrameBuffer.setType(VideoFrame.TextureBuffer.Type.RGB);
            videoFrameBuffer.setTextureId(outTextureId);
        }
    }
}
