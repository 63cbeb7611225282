// Stand-in for the WebRTC native media engine (org.webrtc): camera1 enumerator
package org.webrtc;

public class Camera1Enumerator extends CameraEnumerator {
    private final boolean captureToTexture;
    private boolean needPreviewCallback;

    public Camera1Enumerator(boolean captureToTexture) { this.captureToTexture = captureToTexture; }

    public void setNeedPreviewCallback(boolean need) { this.needPreviewCallback = need; }
}
