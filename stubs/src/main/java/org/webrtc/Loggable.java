// Stand-in for the WebRTC native media engine (org.webrtc): receiver of engine log lines
package org.webrtc;

public interface Loggable {
    void onLogMessage(String message, Logging.Severity severity, String tag);
}
