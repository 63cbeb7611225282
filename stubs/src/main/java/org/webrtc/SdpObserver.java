// Stand-in for the WebRTC native media engine (org.webrtc): callbacks of SDP creation and setting
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
