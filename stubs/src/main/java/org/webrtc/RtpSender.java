// Stand-in for the WebRTC native media engine (org.webrtc): sender of a local track
package org.webrtc;

public class RtpSender {
    private static int nextId;
    private final String id;
    private MediaStreamTrack track;
    private RtpParameters parameters = new RtpParameters();
    private FrameEncryptorImpl frameEncryptor;

    RtpSender(MediaStreamTrack track, long ssrc) {
        synchronized (RtpSender.class) {
            this.id = "sender" + (nextId++);
        }
        this.track = track;
        RtpParameters.Encoding encoding = new RtpParameters.Encoding();
        encoding.ssrc = ssrc;
        parameters.encodings.add(encoding);
    }

    public String id() { return id; }

    public MediaStreamTrack track() { return track; }

    public RtpParameters getParameters() { return parameters; }

    /**
     * Any non-null object is kept as given, while the real sender hands parameters to native code,
     * which can reject them.
     */
    public boolean setParameters(RtpParameters parameters) {
        if (parameters == null) return false;
        this.parameters = parameters;
        return true;
    }

    public void setFrameEncryptor(FrameEncryptorImpl encryptor) { this.frameEncryptor = encryptor; }

    void clear() { track = null; }
}
