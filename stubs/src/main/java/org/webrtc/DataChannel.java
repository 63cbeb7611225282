// Stand-in for the WebRTC native media engine (org.webrtc): a data channel (none are opened)
package org.webrtc;

public class DataChannel {
    private final String label;

    public DataChannel(String label) { this.label = label; }

    public String label() { return label; }
}
