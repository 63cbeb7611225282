// Stand-in for the WebRTC native media engine (org.webrtc): list of cameras: a front and a back one
package org.webrtc;

public class CameraEnumerator {
    /**
     * Fixed two-entry list, unlike the library, which reports the device's actual cameras.
     */
    private static final String[] NAMES = {"Camera 1, Facing front", "Camera 0, Facing back"};

    public String[] getDeviceNames() { return NAMES.clone(); }

    public boolean isFrontFacing(String deviceName) { return deviceName != null && deviceName.contains("front"); }

    public boolean isBackFacing(String deviceName) { return deviceName != null && deviceName.contains("back"); }

    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new CameraVideoCapturer(this, deviceName, eventsHandler);
    }
}
