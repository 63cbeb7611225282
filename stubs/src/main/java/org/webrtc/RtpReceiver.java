// Stand-in for the WebRTC native media engine (org.webrtc): receiver of a remote track
package org.webrtc;

public class RtpReceiver {
    private final MediaStreamTrack track;
    private FrameDecryptorImpl frameDecryptor;

    RtpReceiver(MediaStreamTrack track) { this.track = track; }

    public MediaStreamTrack track() { return track; }

    /**
     * The decryptor is only stored; no frame passes through it here.
     */
    public void setFrameDecryptor(FrameDecryptorImpl decryptor) { this.frameDecryptor = decryptor; }
}
