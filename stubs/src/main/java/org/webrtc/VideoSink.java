// Stand-in for the WebRTC native media engine (org.webrtc): receiver of video frames
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
