// Stand-in for the WebRTC native media engine (org.webrtc): an RTP transceiver
package org.webrtc;

public class RtpTransceiver {
    private final RtpSender sender;
    private final RtpReceiver receiver;

    RtpTransceiver(RtpSender sender, RtpReceiver receiver) {
        this.sender = sender;
        this.receiver = receiver;
    }

    public RtpSender getSender() { return sender; }

    public RtpReceiver getReceiver() { return receiver; }
}
