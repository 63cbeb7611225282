// Stand-in for the WebRTC native media engine (org.webrtc): media track with an id, a kind and an enabled flag
package org.webrtc;

public class MediaStreamTrack {
    public static final String AUDIO_TRACK_KIND = "audio";
    public static final String VIDEO_TRACK_KIND = "video";
    private final String id;
    private final String kind;
    private boolean enabled = true;
    private boolean disposed;

    protected MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }

    public String id() { return id; }

    public String kind() { return kind; }

    public boolean enabled() { return enabled; }

    /**
     * Returns false once disposed; the library throws IllegalStateException for a disposed track.
     */
    public boolean setEnabled(boolean enable) {
        if (disposed) return false;
        enabled = enable;
        return true;
    }

    public boolean isDisposed() { return disposed; }

    public void dispose() { disposed = true; }
}
