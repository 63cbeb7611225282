// Stand-in for the WebRTC native media engine (org.webrtc): base of audio/video sources
package org.webrtc;

public class MediaSource {
    private boolean disposed;

    public void dispose() { disposed = true; }

    public boolean isDisposed() { return disposed; }
}
