// Stand-in for the WebRTC native media engine (org.webrtc): receiver of a capturer's state and frames
package org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);

    default void onCapturerStoppedInCapturerThread() { }
}
