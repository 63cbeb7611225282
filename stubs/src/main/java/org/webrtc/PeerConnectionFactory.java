// Stand-in for the WebRTC native media engine (org.webrtc): creates peer connections, sources and tracks
package org.webrtc;

import java.util.UUID;

public class PeerConnectionFactory {
    private boolean disposed;

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration, PeerConnection.Observer observer) {
        return disposed ? null : new PeerConnection(configuration, observer);
    }

    public VideoSource createVideoSource(boolean isScreencast) { return new VideoSource(isScreencast); }

    /**
     * The adapt and align flags are ignored here.
     */
    public VideoSource createVideoSource(boolean isScreencast, boolean adaptOutput, boolean alignTimestamps) {
        return new VideoSource(isScreencast);
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        VideoTrack track = new VideoTrack(id != null ? id : UUID.randomUUID().toString());
        if (source != null) source.tracks.add(track);
        return track;
    }

    /**
     * The constraints are ignored here.
     */
    public AudioSource createAudioSource(MediaConstraints constraints) { return new AudioSource(); }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id != null ? id : UUID.randomUUID().toString());
    }

    public void dispose() { disposed = true; }
}
