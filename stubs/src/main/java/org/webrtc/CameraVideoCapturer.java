// Stand-in for the WebRTC native media engine (org.webrtc): camera capturer (there is no camera: it opens, reports its state and delivers no frames)
package org.webrtc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class CameraVideoCapturer implements VideoCapturer {
    public interface CameraEventsHandler {
        void onCameraError(String errorDescription);

        void onCameraDisconnected();

        void onCameraFreezed(String errorDescription);

        void onCameraOpening(String cameraName);

        int[] onCameraOpened(List<Size> sizes, List<Integer> fpsRange);

        void onFirstFrameAvailable(Size size);

        void onCameraClosed();
    }

    public interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    private final CameraEnumerator enumerator;
    private String deviceName;
    private final CameraEventsHandler eventsHandler;
    private CapturerObserver observer;
    private CapturerObserver captureListener;
    private boolean capturing;
    private boolean mirror;
    private int zoom;
    private int exposure;
    private boolean light;

    CameraVideoCapturer(CameraEnumerator enumerator, String deviceName, CameraEventsHandler eventsHandler) {
        this.enumerator = enumerator;
        this.deviceName = deviceName;
        this.eventsHandler = eventsHandler;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
        this.observer = capturerObserver;
    }

    /**
     * Reports opening, the requested size and rate, and a started capturer at once on the calling
     * thread, but opens no camera and never calls onFrameCaptured or onFirstFrameAvailable,
     * whereas the library opens the device on its camera thread and then delivers frames.
     */
    @Override
    public void startCapture(int width, int height, int framerate) {
        if (eventsHandler != null) {
            eventsHandler.onCameraOpening(deviceName);
            List<Size> sizes = new ArrayList<>();
            sizes.add(new Size(width, height));
            List<Integer> fps = new ArrayList<>();
            fps.add(framerate);
            eventsHandler.onCameraOpened(sizes, fps);
        }
        capturing = true;
        if (observer != null) observer.onCapturerStarted(true);
    }

    @Override
    public void stopCapture() {
        if (!capturing) return;
        capturing = false;
        if (observer != null) {
            observer.onCapturerStopped();
            observer.onCapturerStoppedInCapturerThread();
        }
        if (eventsHandler != null) eventsHandler.onCameraClosed();
    }

    /**
     * Ignores the new format, where the library restarts capture with it.
     */
    @Override
    public void changeCaptureFormat(int width, int height, int framerate) { }

    @Override
    public void dispose() { stopCapture(); }

    @Override
    public boolean isScreencast() { return false; }

    public void switchCamera(CameraSwitchHandler handler) {
        String[] names = enumerator.getDeviceNames();
        if (names.length < 2) {
            if (handler != null) handler.onCameraSwitchError("No camera to switch to.");
            return;
        }
        int i = 0;
        while (i < names.length && !names[i].equals(deviceName)) i++;
        deviceName = names[(i + 1) % names.length];
        if (handler != null) handler.onCameraSwitchDone(enumerator.isFrontFacing(deviceName));
    }

    public void setMirror(boolean mirror) { this.mirror = mirror; }

    public void setZoom(int index) { this.zoom = index; }

    public List<Integer> getZoomRatios() {
        List<Integer> ratios = new ArrayList<>();
        ratios.add(100);
        return ratios;
    }

    public int getMaxExposureCompensation() { return 0; }

    public int getMinExposureCompensation() { return 0; }

    public void setExposureCompensation(int value) { this.exposure = value; }

    public void manualFocus(float x, float y, int areaX, int areaY) { }

    /** No flash on the stand-in camera. */
    public boolean turnLight(boolean on) { return false; }

    public void setCaptureListener(CapturerObserver listener) { this.captureListener = listener; }
}
