/*
 * Exposes camera controls on a local video track by forwarding each call to the shared
 * RTCEngineImpl held in the inherited manager field. Switching, zoom, exposure, focus, torch,
 * beauty, watermark, mirroring, placeholder image and capture start/stop go to engine methods that
 * take no track argument, so they act on the engine's camera and not on this particular instance.
 * The track keeps no camera state of its own. Only the frame listener is routed through the
 * track's own source.
 */
package com.qiniu.droid.rtc.track;

import com.qiniu.droid.rtc.QNBeautySetting;
import com.qiniu.droid.rtc.QNCameraEventListener;
import com.qiniu.droid.rtc.QNCameraSwitchResultCallback;
import com.qiniu.droid.rtc.QNCameraVideoTrack;
import com.qiniu.droid.rtc.QNVideoFrameListener;
import com.qiniu.droid.rtc.engine.RTCEngineImpl;
import com.qiniu.droid.rtc.imagereplace.CameraVideoTrackSource;
import com.qiniu.droid.rtc.imagereplace.SourceBase;
import com.qiniu.droid.rtc.model.QNImage;
import com.qiniu.droid.rtc.model.QNVideoWaterMark;

import java.util.List;

import org.webrtc.MediaStreamTrack;

public class CameraVideoTrack extends LocalVideoTrack implements QNCameraVideoTrack {

    public CameraVideoTrack(String trackId,
                            MediaStreamTrack track,
                            SourceBase source,
                            RTCEngineImpl manager) {
        super(trackId, track, source, manager);
    }

    @Override
    public void switchCamera(QNCameraSwitchResultCallback callback) {
        manager.switchCamera(callback);
    }

    @Override
    public void setWaterMark(QNVideoWaterMark waterMark) {
        manager.setVideoWaterMark(waterMark);
    }

    /**
     * The zoom list comes straight from the engine; this class neither caches it nor checks a
     * value passed to setZoom against it.
     */
    @Override
    public List<Float> getZooms() {
        return manager.getCameraZoomRatios();
    }

    @Override
    public void setZoom(float zoom) {
        manager.setCameraZoom(zoom);
    }

    /**
     * Read the exposure range from the engine before calling setExposureCompensation, because that
     * method passes its argument on with no range check here.
     */
    @Override
    public int getMinExposureCompensation() {
        return manager.getCameraMinExposureCompensation();
    }

    @Override
    public int getMaxExposureCompensation() {
        return manager.getCameraMaxExposureCompensation();
    }

    @Override
    public void setExposureCompensation(int compensation) {
        manager.setCameraExposureCompensation(compensation);
    }

    /**
     * The point and the view size are passed on unchanged, so any mapping from view coordinates to
     * camera coordinates happens in the engine.
     */
    @Override
    public void manualFocus(float x, float y, int width, int height) {
        manager.setFocusPoint(x, y, width, height);
    }


    @Override
    public void startCapture() {
        manager.startCamera();
    }

    @Override
    public void stopCapture() {
        manager.stopCamera();
    }

    @Override
    public void setPreviewEnabled(boolean enabled) {
        manager.setCameraPreviewEnabled(enabled);
    }

    /**
     * Both light methods return the engine's boolean result as is.
     */
    @Override
    public boolean turnLightOn() {
        return manager.turnCameraLightOn();
    }

    @Override
    public boolean turnLightOff() {
        return manager.turnCameraLightOff();
    }

    @Override
    public void setBeauty(QNBeautySetting beauty) {
        manager.setBeautySetting(beauty);
    }

    /**
     * Overrides the sink-proxy listener of LocalVideoTrack so frames are taken from the capture
     * source. The source given to the constructor must be a CameraVideoTrackSource, or this cast
     * throws ClassCastException.
     */
    @Override
    public void setVideoFrameListener(QNVideoFrameListener videoFrameListener) {
        ((CameraVideoTrackSource) getSource()).setFrameListener(videoFrameListener);
    }

    @Override
    public void setCameraEventListener(QNCameraEventListener listener) {
        manager.setCameraEventListener(listener);
    }

    @Override
    public void pushImage(QNImage image) {
        manager.setPlaceholderImage(image);
    }

    @Override
    public void setMirror(boolean mirror) {
        manager.setCameraMirror(mirror);
    }
}
