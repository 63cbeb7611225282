// Stand-in for the WebRTC native media engine (org.webrtc): receiver of a track's audio data
package org.webrtc;

public interface AudioTrackSink {
    void onData(java.nio.ByteBuffer audioData, int bitsPerSample, int sampleRate, int numberOfChannels, int numberOfFrames);
}
