// Stand-in for the WebRTC native media engine (org.webrtc): audio source (no capture device here)
package org.webrtc;

public class AudioSource extends MediaSource {
}
