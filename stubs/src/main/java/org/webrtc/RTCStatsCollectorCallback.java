// Stand-in for the WebRTC native media engine (org.webrtc): receiver of a stats report
package org.webrtc;

public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
