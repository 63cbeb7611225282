/*
 * Drives a camera as a WebRTC video track source and lets listeners see and alter each frame on
 * its way to the track. The nested CameraCapturer wraps a Camera1-based capturer and registers
 * this source as its capture listener, so camera frames arrive in onFrameCaptured. That method
 * feeds the capture helper, source listener and app frame listener, then delivers the frame and
 * forwards it to the observer WebRTC gave CameraCapturer.initialize. Camera controls act only
 * after createCapturer and startCapture; before that they return defaults or do nothing. One lock
 * guards the camera and frame listeners.
 */
package com.qiniu.droid.rtc.imagereplace;

import android.content.Context;

import com.qiniu.droid.rtc.QNCameraEventListener;
import com.qiniu.droid.rtc.QNCameraFacing;
import com.qiniu.droid.rtc.QNCameraSwitchResultCallback;
import com.qiniu.droid.rtc.QNSourceType;
import com.qiniu.droid.rtc.QNVideoFrameListener;
import com.qiniu.droid.rtc.QNVideoFrameType;
import com.qiniu.droid.rtc.engine.ErrorListener;
import com.qiniu.droid.rtc.engine.VideoSourceListener;
import com.qiniu.droid.rtc.support.Logger2;
import com.qiniu.droid.rtc.model.QNImage;
import com.qiniu.droid.rtc.qos.LogReportHelper;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.CapturerObserver;
import org.webrtc.EglBase;
import org.webrtc.NV21Buffer;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.Size;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFrame;

public class CameraVideoTrackSource extends VideoSourceBase implements VideoTrackImageReplacer.ReplaceImageObserver,
        CameraVideoCapturer.CameraEventsHandler, CapturerObserver {
    /**
     * Last requested mirror state, kept so onCapturerStarted can reapply it once the inner camera
     * capturer exists.
     */
    private boolean mirror = false;
    private QNCameraFacing facing;
    /**
     * Created once by createCapturer and reused; while null, the camera controls below log and
     * return a default.
     */
    private CameraCapturer capturer;
    /**
     * Cached from capturer.getCaptureObserver(), the observer WebRTC passed to initialize; cleared
     * when capture stops so the next start fetches it again.
     */
    private CapturerObserver observer;
    private VideoSourceListener sourceListener;
    private QNCameraEventListener cameraListener;
    private QNVideoFrameListener frameListener;
    private ErrorListener errorListener;
    /**
     * Guards cameraListener and frameListener, which camera callbacks read while caller threads
     * replace them; sourceListener is not covered by it.
     */
    private final Object lock = new Object();
    /**
     * Multipliers from the last getZooms call; setZoom maps a requested value back to its index in
     * this list.
     */
    private List<Float> zooms;

    public CameraVideoTrackSource(Context context, PeerConnectionFactory peerConnectionFactory, ErrorListener errorListener, EglBase.Context eglContext, QNCameraFacing facing) {
        super("VideoTrackCamera", context, peerConnectionFactory, eglContext);
        this.errorListener = errorListener;
        this.facing = facing;
    }

    public void setSourceListener(VideoSourceListener listener) {
        sourceListener = listener;
    }

    @Override
    public void onFrame(VideoFrame videoFrame) {
        // Unlike onFrameCaptured, this path skips the source and frame listeners: the frame goes
        // straight to base-class delivery and then to the WebRTC observer.
        super.deliverFrame(videoFrame);
        // Fetched lazily because the observer only exists after WebRTC has called
        // CameraCapturer.initialize; this relies on createCapturer having run.
        if (observer == null) {
            observer = capturer.getCaptureObserver();
        }
        CapturerObserver capturerObserver = observer;
        if (capturerObserver != null) {
            capturerObserver.onFrameCaptured(videoFrame);
        }
    }

    @Override
    public VideoCapturer createCapturer() {
        // Returning the existing instance keeps a single camera wrapper per source across repeated
        // calls.
        if (capturer != null) return capturer;
        capturer = new CameraCapturer(context, facing, this, this);
        return capturer;
    }

    /**
     * Turn on torch
     *
     * @return true if the torch is successfully turned on. Otherwise, false will be returned.
     */
    public boolean turnLightOn() {
        // False is returned both when no capturer exists and when the inner camera has not been
        // created yet by startCapture.
        if (null == capturer) {
            Logger2.error("VideoTrackCamera", "turnLightOn Error: video capture is null");
            return false;
        }
        return capturer.turnLight(true);
    }

    /**
     * Turn off torch
     *
     * @return true if the torch is successfully turned off. Otherwise, false will be returned.
     */
    public boolean turnLightOff() {
        if (null == capturer) {
            Logger2.error("VideoTrackCamera", "turnLightOff Error: video capture is null");
            return false;
        }
        return capturer.turnLight(false);
    }

    /**
     * get MaxExposureCompensation
     *
     * @return max compensation value
     */
    public int getMaxExposureCompensation() {
        // Without a capturer, both the max and min getters return 0, which looks the same as a
        // camera with no exposure range.
        if (null == capturer) {
            Logger2.warn("VideoTrackCamera", "getMaxExposureCompensation error: video capture is null");
            return 0;
        }
        return capturer.getMaxExposureCompensation();
    }


    /**
     * Get MinExposureCompensation
     *
     * @return Min compensation value
     */
    public int getMinExposureCompensation() {
        if (null == capturer) {
            Logger2.warn("VideoTrackCamera", "getMinExposureCompensation error: video capture is null");
            return 0;
        }
        return capturer.getMinExposureCompensation();
    }


    /**
     * Get zoom factors
     *
     * @return Return {@link List<Float>} for valid Zoom factors, {@code null} if invalid or call failed
     */
    public List<Float> getZooms() {
        if (null == capturer) {
            Logger2.warn("VideoTrackCamera", "getZooms error: video capture is null");
            return null;
        }
        // Ratios arrive as integer percentages, so [100, 150, 200] becomes [1.0, 1.5, 2.0]. A null
        // list clears the cache, and setZoom then refuses values until a later call succeeds.
        List<Integer> list = capturer.getZoomRatios();
        if (list != null) {
            zooms = new ArrayList<>(list.size());
            for (Integer i : list) {
                zooms.add(i / 100f);
            }
        } else {
            zooms = null;
        }
        Logger2.debug("VideoTrackCamera", "get zoom values: " + zooms);
        return zooms;
    }


    @Override
    public void onCameraDisconnected() {
        // Camera callbacks can run on the camera thread, so the listener is read under the lock to
        // avoid racing setCameraEventListener or release3.
        synchronized (lock) {
            if (cameraListener != null) {
                cameraListener.onError(23002, "camera error evicted");
            }
        }
    }


    @Override
    public void onCameraError(String errorDescription) {
        synchronized (lock) {
            if (cameraListener != null) {
                cameraListener.onError(23001, errorDescription);
            }
        }
    }


    @Override
    public int[] onCameraOpened(List<Size> sizes, List<Integer> fpsRange) {
        synchronized (lock) {
            // The listener may pick a size and frame rate from the offered lists; with no listener
            // the capturer receives null.
            return cameraListener != null ? cameraListener.onCameraOpened(sizes, fpsRange) : null;
        }
    }


    @Override
    public void onCameraClosed() {
    }


    @Override
    public void onCameraFreezed(String errorDescription) {
    }


    @Override
    public void onCameraOpening(String cameraName) {
    }


    @Override
    public void onFirstFrameAvailable(Size reslution) {
    }

    @Override
    public void onCapturerStarted(boolean success) {
        Logger2.info("VideoTrackCamera", "onCapturerStarted()");
        captureHelper.setObserver(this);
        // The source listener hears only a successful start, while the camera listener below is
        // told in either case.
        if (success && sourceListener != null) {
            sourceListener.onCaptureStarted();
        }
        synchronized (lock) {
            if (cameraListener != null) {
                cameraListener.onCaptureStarted();
            }
        }
        // Reapplies the stored mirror now that the inner capturer exists; a setMirror call made
        // earlier only updated the field.
        setMirror(mirror);
    }

    @Override
    public void onCapturerStopped() {
        Logger2.info("VideoTrackCamera", "onCapturerStopped()");
    }

    @Override
    public void onCapturerStoppedInCapturerThread() {
        Logger2.info("VideoTrackCamera", "onCapturerStoppedInCapturerThread()");
        synchronized (lock) {
            if (cameraListener != null) {
                cameraListener.onCaptureStopped();
            }
        }
        if (sourceListener != null) {
            sourceListener.onCaptureStopped();
        }
        // Dropping the cached observer makes the frame paths fetch it again after the next
        // initialize.
        observer = null;
    }

    @Override
    public void onFrameCaptured(VideoFrame videoFrame) {
        // Only texture frames update the capture helper's frame state; NV21 callback frames skip
        // it.
        if (captureHelper != null && videoFrame.getBuffer() instanceof VideoFrame.TextureBuffer) {
            captureHelper.updateFrameState(videoFrame);
        }
        if (sourceListener != null) {
            sourceListener.onFrame(videoFrame);
        }
        synchronized (lock) {
            if (frameListener != null) {
                // Callback frames carry an NV21 buffer; they reach only the YUV listener and are
                // not delivered downstream (see the check below).
                if (videoFrame.isForCallback()) {
                    NV21Buffer buffer = (NV21Buffer) videoFrame.getBuffer();
                    frameListener.onYUVFrameAvailable(
                            buffer.getData(),
                            QNVideoFrameType.YUV_NV21,
                            buffer.getWidth(),
                            buffer.getHeight(),
                            videoFrame.getRotation(),
                            videoFrame.getTimestampNs());
                } else {
                    VideoFrame.TextureBuffer buffer = (VideoFrame.TextureBuffer) videoFrame.getBuffer();
                    // The Android 3x3 transform is converted to a 4x4 GL float array so the
                    // listener can read it and change it in place.
                    float[] tmp = RendererCommon.convertMatrixFromAndroidGraphicsMatrix(buffer.getTransformMatrix());
                    int textureId = frameListener.onTextureFrameAvailable(
                            buffer.getTextureId(),
                            QNVideoFrameType.TEXTURE_RGB,
                            buffer.getWidth(),
                            buffer.getHeight(),
                            videoFrame.getRotation(),
                            videoFrame.getTimestampNs(),
                            tmp);
                    // Writing the possibly edited matrix and the returned texture id back into the
                    // buffer makes downstream consumers render the listener's output instead of
                    // the raw camera texture.
                    buffer.getTransformMatrix().set(RendererCommon.convertMatrixToAndroidGraphicsMatrix(tmp));
                    buffer.setTextureId(textureId);
                }
            }
        }
        // Only non-callback frames are delivered and forwarded to WebRTC, after the listener has
        // had its chance to replace the texture.
        if (!videoFrame.isForCallback()) {
            super.deliverFrame(videoFrame);
            if (observer == null) {
                observer = capturer.getCaptureObserver();
            }
            CapturerObserver capturerObserver = observer;
            if (capturerObserver != null) {
                capturerObserver.onFrameCaptured(videoFrame);
            }
        }
    }

    public void setFrameListener(QNVideoFrameListener listener) {
        // The lock is held across the whole listener block in onFrameCaptured, so a frame in
        // flight sees either the old or the new listener, never a change halfway through.
        synchronized (lock) {
            frameListener = listener;
        }
    }

    @Override
    public QNSourceType getSourceType() {
        return QNSourceType.VIDEO_CAMERA;
    }

    // 预览开关即基类的帧转发开关
    public void setPreviewEnabled(boolean enabled) {
        // Calls the base implementation directly, bypassing this class's setMirror, so the camera
        // mirror state is left untouched.
        super.setMirror(enabled);
    }

    public void setMirror(boolean mirror) {
        // Stored even when no capturer exists yet; onCapturerStarted applies it later.
        this.mirror = mirror;
        if (capturer != null) {
            capturer.setMirror(this.mirror);
        }
    }

    public void pushImage(QNImage qnImage) {
        if (captureHelper != null) {
            captureHelper.setImage(qnImage);
        }
    }

    @Override
    public void release3(SourceBase.Owner owner) {
        // Releases from any owner other than the engine are ignored, so the camera and its
        // listeners stay alive until the engine releases them.
        if (owner != SourceBase.Owner.ENGINE) {
            Logger2.info("VideoTrackCamera", "skip dispose from " + owner.name());
            return;
        }
        // The camera listener is cleared before disposal so callbacks fired while the camera shuts
        // down do not reach it.
        synchronized (lock) {
            cameraListener = null;
        }
        super.release3(owner);
        if (capturer != null)
            capturer.dispose();
    }

    /**
     * Manual Focus
     */
    public void manualFocus(float x, float y, int areaX, int areaY) {
        if (null == capturer) {
            Logger2.error("VideoTrackCamera", "manualFocus Error: video capture is null");
            return;
        }
        capturer.manualFocus(x, y, areaX, areaY);
    }

    /**
     * Set exposure compensation value
     *
     * @param exposureCompensationValue compensation value
     */
    public void setExposureCompensation(int exposureCompensationValue) {
        if (null == capturer) {
            Logger2.warn("VideoTrackCamera", "setExposureCompensation error: video capture is null");
            return;
        }
        capturer.setExposureCompensation(exposureCompensationValue);
    }

    public void setZoom(float zoom) {
        if (null == capturer) {
            Logger2.warn("VideoTrackCamera", "setZoom error: video capture is null");
            return;
        }
        // Requires an earlier getZooms call, and matching is exact on the Float value. With cached
        // [1.0, 1.5, 2.0], setZoom(1.5f) selects index 1, while setZoom(1.4f) is rejected.
        if (null != zooms) {
            int index = zooms.indexOf(zoom);
            if (index >= 0) {
                capturer.setZoom(index);
            } else {
                Logger2.warn("VideoTrackCamera", "setZoom failed, invalid value.");
            }
        } else {
            Logger2.warn("VideoTrackCamera", "setZoom failed, must call getZooms first.");
        }
    }

    public void setCameraEventListener(QNCameraEventListener listener) {
        Logger2.info("VideoTrackCamera", "setCameraVideoCallback()");
        synchronized (lock) {
            cameraListener = listener;
        }
    }

    /**
     * Switch camera
     *
     * @param qnCameraSwitchResultCallback callback
     */
    public void switchCamera(final QNCameraSwitchResultCallback qnCameraSwitchResultCallback) {
        if (capturer == null) {
            Logger2.error("VideoTrackCamera", "Failed to switch " +
                    "camera. video capture is null");
            return;
        }
        Logger2.debug("VideoTrackCamera", "Switch camera");
        // Both outcomes are reported to the log service before the optional callback runs; with a
        // null callback only the report happens.
        capturer.switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
            @Override
            public void onCameraSwitchDone(boolean b) {
                // The done flag is reported as a facing: true maps to FRONT and false to BACK.
                LogReportHelper.getInstance().reportDeviceChanged(false, b ? "FRONT" : "BACK");
                if (null != qnCameraSwitchResultCallback) {
                    qnCameraSwitchResultCallback.onSwitched(b);
                }
            }

            @Override
            public void onCameraSwitchError(String s) {
                LogReportHelper.getInstance().reportSdkError(23001, s);
                if (null != qnCameraSwitchResultCallback) {
                    qnCameraSwitchResultCallback.onError(s);
                }
            }
        });
    }

    /**
     * VideoCapturer adapter that builds the real camera capturer only at startCapture and forwards
     * control calls to it. It keeps two observers: captureObserver, set as the inner capturer's
     * capture listener, and observer, received from WebRTC in initialize and passed on at start.
     * Calls made before startCapture find no inner capturer and do nothing or return defaults.
     */
    public static class CameraCapturer implements VideoCapturer {
        private Context context;
        private QNCameraFacing facing;
        private CapturerObserver captureObserver;
        /**
         * Number of cameras found; stays 0 until startCapture has enumerated devices.
         */
        private int deviceCount;
        private CapturerObserver observer;
        private CameraVideoCapturer.CameraEventsHandler eventsHandler;
        private CameraVideoCapturer cameraCapturer;
        private SurfaceTextureHelper textureHelper;

        public CameraCapturer(Context context, QNCameraFacing facing, CameraVideoCapturer.CameraEventsHandler eventsHandler, CapturerObserver capturerObserver) {
            this.context = context;
            this.facing = facing;
            this.eventsHandler = eventsHandler;
            this.captureObserver = capturerObserver;
        }

        private boolean isCamera2Supported() {
            return Camera2Enumerator.isSupported(context);
        }

        private void createCapturerIfNeeded() {
            if (null == cameraCapturer) {
                // Camera2 support is only logged; the inner capturer is built from the Camera1
                // enumerator with preview callbacks enabled.
                Logger2.debug("VideoTrackCamera", "Creating capture is camera2 supported: " + isCamera2Supported());
                Camera1Enumerator camera1Enumerator = new Camera1Enumerator(true);
                camera1Enumerator.setNeedPreviewCallback(true);
                cameraCapturer = createCameraCapturer(camera1Enumerator);
            }
        }

        public CapturerObserver getCaptureObserver() {
            return observer;
        }

        /**
         * get MaxExposureCompensation
         *
         * @return max compensation value
         */
        public int getMaxExposureCompensation() {
            return null != cameraCapturer ? cameraCapturer.getMaxExposureCompensation() : 0;
        }

        /**
         * get MinExposureCompensation
         *
         * @return min compensation value
         */
        public int getMinExposureCompensation() {
            return null != cameraCapturer ? cameraCapturer.getMinExposureCompensation() : 0;
        }

        @Override
        public void changeCaptureFormat(int width, int height, int framerate) {
            if (null != cameraCapturer) {
                cameraCapturer.changeCaptureFormat(width, height, framerate);
            }
        }

        public List<Integer> getZoomRatios() {
            return null != cameraCapturer ? cameraCapturer.getZoomRatios() : null;
        }

        @Override
        public void dispose() {
            if (null != cameraCapturer) {
                cameraCapturer.dispose();
            }
        }

        @Override
        public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
            Logger2.info("VideoTrackCamera", "initialize() inner");
            textureHelper = surfaceTextureHelper;
            // Only stored here; the inner capturer receives them in startCapture, after it has
            // been created.
            observer = capturerObserver;
        }

        @Override
        public boolean isScreencast() {
            return null != cameraCapturer && cameraCapturer.isScreencast();
        }

        @Override
        public void startCapture(int width, int height, int framerate) {
            Logger2.info("VideoTrackCamera", "startCapture() inner");
            createCapturerIfNeeded();
            if (null != cameraCapturer) {
                // Listener and initialize are applied on every start, so a restarted capture uses
                // the latest helper and observer.
                cameraCapturer.setCaptureListener(captureObserver);
                cameraCapturer.initialize(textureHelper, context.getApplicationContext(), observer);
                cameraCapturer.startCapture(width, height, framerate);
            }
        }

        @Override
        public void stopCapture() throws InterruptedException {
            if (null != cameraCapturer) {
                cameraCapturer.stopCapture();
            }
        }

        private CameraVideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
            final String[] deviceNames = enumerator.getDeviceNames();
            // Recorded for isCameraSelectable and switchCamera.
            deviceCount = deviceNames.length;
            if (deviceNames.length == 0) {
                Logger2.error("VideoTrackCamera", "Error: no camera!");
                return null;
            }
            Logger2.info("VideoTrackCamera", "Looking for cameras.");
            // The first selectable device whose capturer is created is used; if none works, null
            // leaves the wrapper inert.
            for (String deviceName : deviceNames) {
                if (isCameraSelectable(enumerator, deviceName)) {
                    Logger2.debug("VideoTrackCamera", "Creating camera capturer.");
                    CameraVideoCapturer cameraVideoCapturer = enumerator.createCapturer(deviceName, eventsHandler);
                    if (null != cameraVideoCapturer) {
                        return cameraVideoCapturer;
                    }
                }
            }
            return null;
        }

        public void setZoom(int index) {
            if (null != cameraCapturer) {
                cameraCapturer.setZoom(index);
            }
        }

        public void setMirror(boolean mirror) {
            if (null != cameraCapturer) {
                cameraCapturer.setMirror(mirror);
            }
        }

        private boolean isCameraSelectable(CameraEnumerator enumerator, String deviceName) {
            // With a single camera its facing is ignored, so the requested facing cannot leave the
            // device without a capturer.
            if (deviceCount == 1) {
                return true;
            }
            // FRONT picks the first front-facing camera; any other facing picks the first camera
            // that is not front-facing.
            return (facing == QNCameraFacing.FRONT) ?
                    enumerator.isFrontFacing(deviceName) :
                    !enumerator.isFrontFacing(deviceName);
        }

        public boolean turnLight(boolean onoff) {
            return null != cameraCapturer && cameraCapturer.turnLight(onoff);
        }


        public void manualFocus(float x, float y, int areaX, int areaY) {
            if (null != cameraCapturer) {
                cameraCapturer.manualFocus(x, y, areaX, areaY);
            }
        }

        public void setExposureCompensation(int exposureCompensationValue) {
            if (null != cameraCapturer) {
                cameraCapturer.setExposureCompensation(exposureCompensationValue);
            }
        }

        public void switchCamera(CameraVideoCapturer.CameraSwitchHandler cameraSwitchHandler) {
            // Checked before the inner capturer: with fewer than two cameras, or before
            // startCapture while the count is still 0, switching logs an error and the handler is
            // never called.
            if (deviceCount < 2) {
                Logger2.error("VideoTrackCamera", "Failed to switch camera. The number of camera is less than 2");
                return;
            }
            if (null != cameraCapturer) {
                cameraCapturer.switchCamera(cameraSwitchHandler);
            }
        }
    }
}
