/*
 * Callback interface for room events: connection state changes, users joining, leaving or
 * reconnecting, tracks being published or unpublished, subscription results and custom messages.
 * It has nine abstract methods and no default methods, so an implementer must provide all of them.
 */
package com.qiniu.droid.rtc;

import java.util.List;

public interface QNClientEventListener {
    void onConnectionStateChanged(QNConnectionState state, QNConnectionDisconnectedInfo info);

    void onMessageReceived(QNCustomMessage message);

    void onSubscribed(String userId, List<QNRemoteAudioTrack> remoteAudioTracks, List<QNRemoteVideoTrack> remoteVideoTracks);

    void onUserJoined(String userId, String data);

    void onUserLeft(String userId);

    void onUserPublished(String userId, List<QNRemoteTrack> trackList);

    void onUserReconnected(String userId);

    void onUserReconnecting(String userId);

    void onUserUnpublished(String userId, List<QNRemoteTrack> trackList);
}
